// Stand-in for the Qiyu customer-service SDK's permission request event (not served by any public
// Maven repository): the scene (1 video, 2-6 storage, 7 camera, 8 microphone, 10 notifications)
// for which the chat asks the app to obtain permissions.
package com.qiyukf.unicorn.api.event.entry;

/**
 * Holds the scene code given at construction; nothing changes it.
 */
public class RequestPermissionEventEntry {
    private int scenesType;

    public RequestPermissionEventEntry(int scenesType) {
        this.scenesType = scenesType;
    }

    public int getScenesType() {
        return scenesType;
    }
}
