/*
 * Response handler for the open-list request that drives the screen's loading view. Code "0"
 * parses the data array into openItems, groups them, attaches a new OpenListAdapter over the items
 * and their group maps, and then hides loading. Every other outcome switches the loading view to
 * its no-network state: a non-zero code (with a toast), an empty code, no network, failure, error,
 * or an exception while parsing.
 */
package com.dorvovik.GameCenter.activity;

import java.util.regex.PatternSyntaxException;

import org.json.JSONException;

import com.dorvovik.GameCenter.adapter.OpenListAdapter;
import com.dorvovik.GameCenter.callback.HttpResponseHandler;
import com.dorvovik.GameCenter.parser.BeanParser;
import com.dorvovik.GameCenter.util.Logger2;

class OpenListCallback extends HttpResponseHandler {
    final OpenListActivity activity;

    OpenListCallback(OpenListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
        activity.loadingView.showNoNet();
    }

    @Override
    public void parseResponse(String str) {
        super.parseResponse(str);
        if (code != null && !code.equals("")) {
            if (code.equals("0")) {
                try {
                    activity.openItems = BeanParser.parseServices(json.optJSONArray("data"));
                    // The adapter is built only after groupItems, and it receives itemMaps along
                    // with openItems.
                    activity.groupItems();
                    // Both branches create and attach a new adapter; the second also calls
                    // notifyDataSetChanged on it.
                    if (activity.adapter == null) {
                        activity.adapter = new OpenListAdapter(activity.context, activity.openItems,
                                activity.itemMaps);
                        activity.openGameList.setAdapter(activity.adapter);
                    } else {
                        activity.adapter = new OpenListAdapter(activity.context, activity.openItems,
                                activity.itemMaps);
                        activity.openGameList.setAdapter(activity.adapter);
                        activity.adapter.notifyDataSetChanged();
                    }

                    // Hidden only after parsing succeeds. On an exception the loading view switches
                    // to its error state.
                    activity.loadingView.hideLoading();
                } catch (PatternSyntaxException ex) {
                    Logger2.logException(ex.toString());
                    activity.loadingView.showNoNet();
                } catch (JSONException ex) {
                    Logger2.logException(ex.toString());
                    activity.loadingView.showNoNet();
                } catch (Exception ex) {
                    Logger2.logException(ex.toString());
                    activity.loadingView.showNoNet();
                }
            } else {
                activity.activity.showToast(msg);
                activity.loadingView.showNoNet();
            }
        } else {
            // An empty code is logged and switches the loading view to its error state.
            Logger2.logConsole("http wrong");
            activity.loadingView.showNoNet();
        }
    }

    @Override
    public void onFailure(String str) {
        super.onFailure(str);
        activity.loadingView.showNoNet();
    }

    @Override
    public void onError(String str) {
        super.onError(str);
        activity.loadingView.showNoNet();
    }
}
