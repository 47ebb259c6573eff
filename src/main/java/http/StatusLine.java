/*
 * Holds the protocol, code and message of an HTTP response status line and formats them back into
 * status-line text.
 */
package http;

import okhttp3.Protocol;

public final class StatusLine {
    public final Protocol protocol;
    public final int code;
    public final String message;
    
    public StatusLine(Protocol protocol, int code, String message) {
        super();
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }
    
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Any protocol other than HTTP/1.0 prints as HTTP/1.1, e.g. (HTTP_2, 200, "OK") gives
        // "HTTP/1.1 200 OK".
        if (this.protocol == Protocol.HTTP_1_0) {
            builder.append("HTTP/1.0");
        } else {
            builder.append("HTTP/1.1");
        }
        
        builder.append(' ');
        builder.append(this.code);
        builder.append(' ');
        builder.append(this.message);
        return builder.toString();
    }
}
