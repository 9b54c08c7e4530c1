// Stand-in for the Qiyu customer-service SDK's event handler interface (not served by any public
// Maven repository): the SDK hands an event to the app's handler, which answers through the callback.
package com.qiyukf.unicorn.api.event;

import android.content.Context;

/**
 * Generic in the event type, which its callback shares.
 */
public interface UnicornEventBase<T> {
    void onEvent(T event, Context context, EventCallback<T> callback);

    boolean onDenyEvent(Context context, T event);
}
