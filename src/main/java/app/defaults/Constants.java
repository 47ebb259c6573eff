package app.defaults;

import kotlinx.coroutines.internal.Symbol;

/**
 * 定义默认常量类
 */
public abstract class Constants {

    /**
     * Single shared Symbol named "NULL" for the whole program.
     */
    public static final Symbol nullValue = new Symbol("NULL");
}
