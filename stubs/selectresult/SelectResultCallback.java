// Plain stand-in for the picture selector's result callback (vendor module, not served): a type only.
package selectresult;

public interface SelectResultCallback {
}
