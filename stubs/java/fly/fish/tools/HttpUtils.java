// Stand-in for the FlyFish ("asdk") SDK's HTTP helper, which no registry serves: the file name of
// a download URL, and a GET connection to it.
package fly.fish.tools;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {
	/** An unopened GET connection to the URL. */
	public static HttpURLConnection getMethod(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod("GET");
		return connection;
	}

	/** The last path segment of the URL, without query. */
	public static String getUrlFileName(String url) {
		String name = url;
		int q = name.indexOf('?');
		if (q >= 0) {
			name = name.substring(0, q);
		}
		return name.substring(name.lastIndexOf('/') + 1);
	}
}
