/*
 * Checks how a failed request is handed to the screen and to app-wide handlers. A fake IView
 * records shown messages and whether loading was hidden. The observer subclass logs each onFailure
 * as "code:msg" before running the base handling. Each test calls onError directly with an
 * ApiException or an IOException and asserts on these records.
 */
package com.xm98.core.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jess.arms.mvp.IView;
import com.xm98.core.annotation.ApiException;
import com.xm98.core.annotation.HttpCodes;
import com.xm98.core.app.CoreApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How a failed request reaches the screen and, for app-wide codes, the app's message handler. */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    private final List<String> shown = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();
    private boolean loadingHidden;

    /**
     * Only the two calls the tests watch are overridden; each one writes into the fields above.
     */
    private final IView view = new IView() {
        @Override
        public void showMessage(String message) {
            shown.add(message);
        }

        @Override
        public void hideLoading() {
            loadingHidden = true;
        }
    };

    /**
     * Logs first, then calls super, so the base behaviour is still what shows on the view.
     */
    private final BaseObserver<String> observer = new BaseObserver<String>(view) {
        @Override
        public void onFailure(int code, String msg) {
            failures.add(code + ":" + msg);
            super.onFailure(code, msg);
        }
    };

    @Test
    public void apiExceptionGivesCodeAndServerMessage() {
        observer.onError(new ApiException(HttpCodes.ERROR_4002, "wrong password"));
        assertEquals("[4002:wrong password]", failures.toString());
        // The base onFailure shows the server's message, and the loading indicator is hidden as
        // well.
        assertEquals("[wrong password]", shown.toString());
        assertTrue(loadingHidden);
    }

    @Test
    public void otherErrorIsANetworkError() {
        observer.onError(new IOException("timeout"));
        assertEquals(1, failures.size());
        // Any error that is not an ApiException becomes ERROR_NEG_1001; only the code prefix is
        // checked, not the message text.
        assertTrue(failures.get(0).startsWith(HttpCodes.ERROR_NEG_1001 + ":"));
    }

    @Test
    public void loggedOutCodeGoesToTheAppMessageHandler() {
        List<Integer> handled = new ArrayList<>();
        // Registers a handler under MSG_THREE that records message.what; code 19 reaches it as a
        // message whose what is 19.
        CoreApplication.Companion.register(CoreApplication.MSG_THREE, (appManager, message) -> handled.add(message.what));
        observer.onError(new ApiException(19, "token expired"));
        assertEquals("[19]", handled.toString());
        // The app-wide handling comes in addition to onFailure, which still receives the code and
        // the server text.
        assertEquals("[19:token expired]", failures.toString());
    }
}
