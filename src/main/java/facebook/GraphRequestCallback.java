package facebook;

import com.facebook.GraphRequest;

public final class GraphRequestCallback implements GraphRequest.b_2 {
    private final GraphRequest.d_2 callback;

    public GraphRequestCallback(GraphRequest.d_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void b(RequestResponse response) {
        // The response is forwarded to the callback given to the constructor.
        GraphRequest.c_2.b(callback, response);
    }
}
