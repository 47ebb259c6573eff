/*
 * Wraps an already-open buffered source as an OkHttp ResponseBody, keeping the media type as a raw
 * string and the length exactly as given.
 */
package http;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class RealResponseBody extends ResponseBody {
    public final String mediaType;
    public final long bodyLength;
    public final BufferedSource bodySource;
    
    public RealResponseBody(String mediaType, long bodyLength, BufferedSource source) {
        super();
        this.mediaType = mediaType;
        this.bodyLength = bodyLength;
        this.bodySource = source;
    }
    
    @Override
    public final MediaType contentType() {
        // The type string is parsed again on each call; a null string yields no type.
        return this.mediaType != null ? MediaType.Companion.parse(this.mediaType) : null;
    }
    
    @Override
    public final long contentLength() {
        return this.bodyLength;
    }
    
    @Override
    public final BufferedSource source() {
        return this.bodySource;
    }
}
