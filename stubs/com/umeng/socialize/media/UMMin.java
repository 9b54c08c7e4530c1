// Stand-in for UMeng share's UMMin (not served on Maven Central): a WeChat mini-program card, its
// web fallback URL, thumbnail, title, description, page path and the mini-program's user name.
package com.umeng.socialize.media;

public class UMMin {
    private final String url;
    private UMImage thumb;
    private String title;
    private String description;
    private String path;
    private String userName;

    public UMMin(String url) {
        this.url = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public UMImage getThumb() {
        return thumb;
    }

    /** 分享出去的文字：标题、描述、小程序页面与网页地址 */
    public String toText() {
        return title + "\n" + description + "\n" + userName + ":" + path + "\n" + url;
    }
}
