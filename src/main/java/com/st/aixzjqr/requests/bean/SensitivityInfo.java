/*
 * Recursive result record for a sensitive-word check, with an error code and message and nested
 * lists of hits and positions.
 */
package com.st.aixzjqr.requests.bean;

import java.util.List;

public class SensitivityInfo {
    public int error_code;
    /**
     * This list and the two below hold the same type, so results nest to any depth.
     */
    public List<SensitivityInfo> data;
    public List<SensitivityInfo> wordHitPositions;
    public List<SensitivityInfo> hits;
    public String keyword;
    public int conclusionType;
    public String error_msg;
}
