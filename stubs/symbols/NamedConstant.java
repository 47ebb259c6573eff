// Plain stand-in for a library's named constant symbol (not served).
package symbols;

public class NamedConstant {
    public NamedConstant(String symbol) {
    }
}
