package app.defaults;

import symbols.NamedConstant;

/**
 * 定义默认常量类
 */
public abstract class Constants {

    /**
     * Single shared NamedConstant named "NULL" for the whole program.
     */
    public static final NamedConstant nullValue = new NamedConstant("NULL");
}
