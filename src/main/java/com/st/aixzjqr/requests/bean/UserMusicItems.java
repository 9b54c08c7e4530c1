/*
 * A BaseResult carrying a list of BgMusicItem, empty rather than null by default.
 */
package com.st.aixzjqr.requests.bean;

import java.util.ArrayList;

public class UserMusicItems extends BaseResult
{

    private static final long serialVersionUID = 1L;

    public ArrayList<BgMusicItem> items = new ArrayList();

}
