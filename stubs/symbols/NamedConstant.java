// Plain stand-in for a library's named constant symbol (not served).
package symbols;

public class NamedConstant {
    public final String symbol;

    public NamedConstant(String symbol) {
        this.symbol = symbol;
    }
}
