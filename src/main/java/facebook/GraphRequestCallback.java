package facebook;

import com.facebook.GraphRequest;

public final class GraphRequestCallback implements GraphRequest.b_2 {
    public GraphRequestCallback(GraphRequest.d_2 callback) {
    }

    @Override
    public final void b(RequestResponse response) {
        // The constructor argument is never stored, so the response is always forwarded with a
        // null first argument.
        GraphRequest.c_2.b(null, response);
    }
}
