// Stand-in for utilcode's GsonUtils (obfuscated name, not served): working, a = fromJson, d = toJson.
package com.blankj.utilcode.util;

public final class m_2 {
    public static <T> T a(String json, Class<T> type) {
        return GsonUtils.fromJson(json, type);
    }

    public static String d(Object object) {
        return GsonUtils.toJson(object);
    }
}
