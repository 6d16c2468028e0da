/*
 * Calls UIPlugin's HUD, toast and dialog actions through PageBridge and reads the result from
 * Robolectric's latest dialog or toast, plus the page messages for the dialog buttons. One test
 * uses DialogBuilder directly and shows the same builder twice.
 */
package org.apache.cordova.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lib.common.CommonResources;
import com.lib.common.dialog.DialogBuilder;
import com.nordemex.app.AppTestRunner;
import com.nordemex.app.MainActivity;
import com.nordemex.app.R;

import org.apache.cordova.PageBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class UIPluginTest {
    private MainActivity main;
    private PageBridge page;

    @Before
    public void openMainScreen() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        page = new PageBridge(main);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showLoadingShowsTheHudWithTheTextOrTheLoadingText() {
        page.exec("UIPlugin", "showLoading", "[\"正在提交\"]");
        assertEquals("正在提交", text(ShadowDialog.getLatestDialog(), CommonResources.Ids.tv_content));

        // An empty text falls back to the library's default loading text.
        page.exec("UIPlugin", "showLoading", "[\"\"]");
        assertEquals(main.getString(R.string.lib_common_hud_loading),
                text(ShadowDialog.getLatestDialog(), CommonResources.Ids.tv_content));
    }

    @Test
    public void showToastShowsTheMessage() {
        page.exec("UIPlugin", "showToast", "[\"已保存\"]");
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alertShowsOneButtonAndAnswersNothing() {
        // The type is matched without regard to case: ALERT, confirm and CONFIRM all work.
        page.exec("UIPlugin", "showDialog", "[\"提示\", \"内容\", \"ALERT\"]");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("内容", text(dialog, CommonResources.Ids.tv_info));
        assertEquals(View.GONE, dialog.findViewById(CommonResources.Ids.btn_negative).getVisibility());
        dialog.findViewById(CommonResources.Ids.btn_positive).performClick();
        assertEquals(false, dialog.isShowing());
        // An alert's button sends nothing back to the page.
        assertEquals("", page.messages());
    }

    @Test
    public void confirmAnswersSuccessOnOkAndErrorOnCancel() {
        page.exec("UIPlugin", "showDialog", "[\"提示\", \"确定删除?\", \"confirm\"]");
        ShadowDialog.getLatestDialog().findViewById(CommonResources.Ids.btn_positive).performClick();
        // OK answers success with the string OK on the first callback.
        assertEquals("S01 cb1 sOK", page.messages());

        // An empty title still shows the dialog. Its cancel button carries the library's cancel
        // text and answers failure with plugin_unknown_error on cb2.
        page.exec("UIPlugin", "showDialog", "[\"\", \"确定删除?\", \"CONFIRM\"]");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.lib_common_dialog_btn_cancel), text(dialog, CommonResources.Ids.btn_negative));
        dialog.findViewById(CommonResources.Ids.btn_negative).performClick();
        assertEquals("F09 cb2 s" + main.getString(R.string.plugin_unknown_error), page.messages());
    }

    @Test
    public void aDialogShownAgainWithCancelShowsItsCancelButton() {
        // For each of the two styles, calling show and then showWithCancel on the same builder
        // must leave the cancel button visible; for style 0x01 the splash_btns view must be
        // visible as well.
        for (int style : new int[]{0x01, 0x02}) {
            DialogBuilder builder = DialogBuilder.create(main).setStyle(style).setMessage("内容");
            builder.show();
            builder.showWithCancel();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(View.VISIBLE, dialog.findViewById(CommonResources.Ids.btn_negative).getVisibility());
            if (style == 0x01) {
                assertEquals(View.VISIBLE, dialog.findViewById(CommonResources.Ids.splash_btns).getVisibility());
            }
        }
    }

    @Test
    public void emptyContentOrTypeShowsNothing() {
        // The latest dialog from MainActivity's setup must stay the latest after a call with empty
        // content and one with an empty type; a valid call then opens a new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        page.exec("UIPlugin", "showDialog", "[\"提示\", \"\", \"ALERT\"]");
        page.exec("UIPlugin", "showDialog", "[\"提示\", \"内容\", \"\"]");
        assertSame(before, ShadowDialog.getLatestDialog());
        page.exec("UIPlugin", "showDialog", "[\"提示\", \"内容\", \"ALERT\"]");
        assertNotSame(before, ShadowDialog.getLatestDialog());
    }
}
