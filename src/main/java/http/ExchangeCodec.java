/*
 * Declares what one HTTP exchange needs: writing request headers and body, flushing and finishing
 * the request, reading response headers, body and trailers, exposing the connection, and
 * cancelling.
 */
package http;

import connection.RealConnection;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import okio.Sink;
import okio.Source;

public interface ExchangeCodec {
    
    void writeRequestHeaders(Request request);
    
    void flushRequest();
    
    void finishRequest();
    
    Response.Builder readResponseHeaders(boolean expectContinue);
    
    RealConnection connection();
    
    void cancel();
    
    Source openResponseBody(Response response);
    
    Headers trailers();
    
    Sink createRequestBody(Request request, long contentLength);
    
    long reportedContentLength(Response response);
}
