// Plain stand-in for an ad SDK callback interface (not served): a marker only; no ad is ever loaded or shown.
package admedia;

public interface AdMediaCallback {
}
