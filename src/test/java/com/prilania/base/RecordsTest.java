/*
 * Robolectric tests for the screens reached from the home tab's buttons: reminders, abnormal
 * records, anniversaries, weights and care tips. MainActivity is found through the launcher intent
 * and kept in home, and open() clicks a button and then builds whatever activity that click
 * started. Forms are filled and their dates set through the platform picker dialogs, and rows are
 * read back as bracketed text through texts(). Lists are reloaded by pausing and resuming their
 * controllers.
 */
package com.prilania.base;

import static android.view.View.MeasureSpec.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.jylx.wjmsfyq.R;
import com.prilania.base.dao.*;
import com.prilania.base.entitys.PetsEntity;
import com.prilania.base.ui.mime.weight.WeightShowActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/** Jobs 6-11: the record lists, weights and care tips behind the home tab. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * The launcher activity's controller, kept so that a test can pause and resume home to reload
     * it.
     */
    private ActivityController<Activity> home;

    @Test
    public void withoutPetOnlyCareTipsOpen() {
        Activity m = main();
        // With no pets seeded, none of these four buttons may start an activity, and each one must
        // leave a message, four in all.
        for (int b : new int[]{R.id.tv_remind, R.id.tv_error, R.id.tv_memorial, R.id.tv_weight}) click(m, b);
        assertNull(shadowOf(m).getNextStartedActivity());
        assertEquals(4, ShadowToast.shownToastCount());
        // The last message must be the add_error string resource.
        assertEquals(m.getString(R.string.add_error), toast());
        // Care tips open even without a pet, and the texts under ll_sense must begin with the
        // first tip's title and text.
        assertTrue(texts(open(m, R.id.tv_sense).get().findViewById(R.id.ll_sense)).startsWith("[科学喂食][选择适合"));
    }

    @Test
    public void emptyListsShowCatOrDogPicture() {
        // Two pets are seeded: 小猫 of type 猫 at index 0 and 小狗 of type 狗 at index 1.
        pets();
        Activity m = main();
        for (int b : new int[]{R.id.tv_remind, R.id.tv_error, R.id.tv_memorial}) {
            Activity a = open(m, b).get();
            assertEquals(View.VISIBLE, a.findViewById(R.id.cl_null).getVisibility());
            assertEquals(R.mipmap.icon_null_cat, picture(a));
            // With the cat selected the empty picture is the cat one; tapping pet 1 in ry_ids must
            // switch it to the dog picture.
            item(a, R.id.ry_ids, 1).performClick();
            assertEquals(R.mipmap.icon_null_dog, picture(a));
        }
    }

    @Test
    public void reminderListedThenSwipeDeleted() {
        pets();
        Activity m = main();
        var list = open(m, R.id.tv_remind);
        Activity f = open(list.get(), R.id.iv_add).get();
        click(f, R.id.tv_save);
        // Saving before a reminder type is picked is refused with this message.
        assertEquals("请选择提醒类型", toast());
        click(f, R.id.ll_type);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        date(f, R.id.ll_start_time);
        click(f, R.id.ll_remind_time);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(8, 30);
        ok();
        click(f, R.id.ll_repeat);
        // Item 1 of the repeat list is the one expected to show as 每天.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(f, R.id.tv_save);
        assertTrue(f.isFinishing());
        // Pausing and resuming the list reloads it from the database after the form has finished.
        Activity a = list.pause().resume().get();
        // The expected row text, in view order; an empty remark still shows its label.
        String shown = "[喂食][开始日期：2024-05-01][提醒时间：08:30][每天][备注：]";
        assertEquals(shown, texts(item(a, R.id.ry_option, 0)));
        // The home reminder list must show the same row once home has reloaded.
        home.pause().resume();
        assertEquals(shown, texts(item(m, R.id.recycler_remind, 0)));
        delete(a);
    }

    @Test
    public void abnormalAndAnniversaryPerPet() {
        pets();
        Activity m = main();
        // Both record types go through the same flow; only the missing-date message and the row
        // text differ.
        record(m, R.id.tv_error, "请选择记录日期", "[呕吐][记录日期：2024-05-01][备注：]");
        record(m, R.id.tv_memorial, "请选择日期", "[呕吐][2024-05-01]");
    }

    @Test
    public void weightsPerPet() {
        // dog is the id of the second seeded pet, used later to open that pet's weight screen
        // directly.
        int dog = pets();
        Activity w = open(main(), R.id.tv_weight).get();
        // Saving with an empty weight field fails to parse and is refused.
        click(w, R.id.tv_save);
        assertEquals("请输入正确的体重", toast());
        for (String s : new String[]{"4.5", "5"}) {
            ((EditText) w.findViewById(R.id.et_weight)).setText(s);
            click(w, R.id.tv_save);
        }
        assertEquals(2, count(w, R.id.ry_weight));
        // Row 0 is expected to be the entry typed as "5", shown as 5.0 because it is stored as a
        // double.
        assertTrue(texts(item(w, R.id.ry_weight, 0)).endsWith("[5.0kg]"));
        // The second pet's weight screen must show none of the entries just saved.
        assertEquals(0, count(build(new Intent(app(), WeightShowActivity.class).putExtra("id", dog)).get(), R.id.ry_weight));
    }

    /**
     * Shared flow for a dated record: fill the name, check the missing-date message, pick the
     * date, save, then check that the row shows for the first pet and not for the second.
     */
    private static void record(Activity m, int button, String message, String shown) {
        var list = open(m, button);
        Activity f = open(list.get(), R.id.iv_add).get();
        ((EditText) f.findViewById(R.id.et_name)).setText("呕吐");
        click(f, R.id.tv_save);
        assertEquals(message, toast());
        date(f, R.id.ll_time);
        click(f, R.id.tv_save);
        assertTrue(f.isFinishing());
        Activity a = list.pause().resume().get();
        assertEquals(shown, texts(item(a, R.id.ry_option, 0)));
        // Switching to pet 1 must empty the list, because records belong to a single pet;
        // switching back brings the row back for the delete step.
        item(a, R.id.ry_ids, 1).performClick();
        assertEquals(0, count(a, R.id.ry_option));
        item(a, R.id.ry_ids, 0).performClick();
        delete(a);
    }

    /**
     * Child 2 of the row is expected to be the right menu container, whose child 0 is the delete
     * item; after the click the list must be empty and cl_null shown.
     */
    private static void delete(Activity a) {
        ((ViewGroup) ((ViewGroup) item(a, R.id.ry_option, 0)).getChildAt(2)).getChildAt(0).performClick();
        assertEquals(0, count(a, R.id.ry_option));
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_null).getVisibility());
    }

    private static int pets() {
        PetsEntityDao d = DatabaseManager.getInstance(app()).getPetsEntityDao();
        for (String t : new String[]{"猫", "狗"}) {
            PetsEntity p = new PetsEntity();
            p.setName("小" + t);
            p.setType(t);
            d.insert(p);
        }
        // Returns the id of the second pet, read from getAll after both inserts.
        return d.getAll().get(1).getId();
    }

    private Activity main() {
        // Uses the launcher intent rather than naming an activity, so the test follows whatever
        // activity the manifest launches.
        home = build(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        return home.get();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static ActivityController<Activity> build(Intent i) {
        try {
            // Builds the activity named by the intent's component through reflection; any failure
            // becomes an AssertionError that carries the cause.
            return Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).setup();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static ActivityController<Activity> open(Activity a, int button) {
        click(a, button);
        // getNextStartedActivity takes the intent out of the queue, so each open sees only the
        // activity started by this click.
        return build(shadowOf(a).getNextStartedActivity());
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void date(Activity f, int row) {
        click(f, row);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2024, 4, 1);
        ok();
    }

    private static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static int picture(Activity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.iv_null)).getDrawable()).getCreatedFromResId();
    }

    private static int count(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Measures and lays out at 1080 by 1920 so that a holder exists for row i.
     */
    private static View item(Activity a, int id, int i) {
        RecyclerView r = a.findViewById(id);
        r.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY));
        r.layout(0, 0, 1080, 1920);
        return r.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Walks v depth first and wraps the text of each shown TextView in brackets, so a row with 呕吐
     * gives [呕吐] followed by its other labels.
     */
    private static String texts(View v) {
        // isShown is false when v or any of its ancestors is hidden, so hidden subtrees add
        // nothing.
        if (!v.isShown()) return "";
        String s = v instanceof TextView ? "[" + ((TextView) v).getText() + "]" : "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            s += texts(((ViewGroup) v).getChildAt(i));
        return s;
    }
}
