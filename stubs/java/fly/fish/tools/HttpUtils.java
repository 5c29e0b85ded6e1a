// Stand-in for the FlyFish ("asdk") SDK's HTTP helper, which no registry serves: only the file
// name of a download URL is used.
package fly.fish.tools;

public class HttpUtils {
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
