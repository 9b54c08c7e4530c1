// Stand-in for UMeng share's SHARE_MEDIA (com.umeng.umsdk share, not served on Maven Central):
// the platforms the app signs in with; callers tell them apart by getName().
package com.umeng.socialize.bean;

/**
 * Only two platforms are defined here; UMeng's enum lists many more.
 */
public enum SHARE_MEDIA {
    WEIXIN("wxsession"),
    QQ("qq");

    private final String name;

    SHARE_MEDIA(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
