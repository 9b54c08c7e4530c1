/*
 * Fixed build details held as compile-time constants; since they are static final primitives and
 * strings, callers get the values inlined, so changing one requires recompiling every class that
 * reads it.
 */
package com.st.voice;

public final class AppConfig3 {
    public static final String channel = "baidu";
    public static final int versionCode = 15;
    public static final String versionName = "1.0.15";
    
    public static final String buildType = "release";
    
    public static final String packageName = "com.st.aixzjqr";
    
    public static final String payloadKey = "hAZquYoJMIbxMBFVVsIgOVb/pVUW+shTNVkiyk3W04gEq6DM3D0wzxByjHsoaCfEpQ9AJcjC7TSuoM0kN7bXCjMe6+eQhRHuev+AeLovJt3PlJcPrJQt+DENuzHZ67FklPENzclTsGyIAA1QRE0ACHS5oE94LD5MGsLJN2303fmiVCQW0KEwOjrsX99XpV3s2CrcB4EkeCw/kYCLy2ylyeT2fpEWuzsBwPUkm6TKdoW4YEL/GAHPdJgt0Xd/0uwi3/4f2PLXzM/7LtAb//t//OZ8gElLX2jaNPE0T6beKpA=";
    
    public static final boolean debug = false;
}
