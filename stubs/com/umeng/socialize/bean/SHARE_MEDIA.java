/* Stand-in for UMeng share's platform enum (com.umeng.socialize, not served). */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, QQ
}
