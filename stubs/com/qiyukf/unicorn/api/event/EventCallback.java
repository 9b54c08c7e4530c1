// Stand-in for the Qiyu customer-service SDK's event callback (not served by any public Maven
// repository): the app's handler reports through it that an event may proceed.
package com.qiyukf.unicorn.api.event;

/**
 * Declares only the success answer.
 */
public interface EventCallback<T> {
    void onProcessEventSuccess(T event);
}
