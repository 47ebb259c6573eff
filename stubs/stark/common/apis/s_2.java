// Stand-in for an obfuscated vendor framework class (not served), plain: holds a context-like object in a.
package stark.common.apis;

public class s_2 {
    public Object a;
}
