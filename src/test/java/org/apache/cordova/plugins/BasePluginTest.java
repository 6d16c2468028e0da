/*
 * Checks the two errors every plugin shares: an action the plugin doesn't handle answers F07 with
 * Invalid action, and missing arguments answer F09 with the app's plugin_args_error text.
 */
package org.apache.cordova.plugins;

import static org.junit.Assert.assertEquals;

import com.nordemex.app.AppTestRunner;
import com.nordemex.app.MainActivity;
import com.nordemex.app.R;

import org.apache.cordova.PageBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class BasePluginTest {

    @Test
    public void unknownActionIsInvalidAndBadArgumentsAnswerTheArgsErrorObject() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PageBridge page = new PageBridge(main);
        // F marks failure, 0 a callback that is not kept, and 7 or 9 the status number.
        assertEquals("F07 cb1 sInvalid action", page.exec("CommonPlugin", "getPageParams", "[]"));
        assertEquals("F09 cb2 " + main.getString(R.string.plugin_args_error), page.exec("UIPlugin", "showToast", "[]"));
    }
}
