/*
 * Robolectric tests that drive MainActivity, AddToPetsActivity and ManagePetsActivity against the
 * real DAO, then read the home card's name and sex icon to see which pet is current. Most tests
 * seed two pets through pets() and open home through home(), which keeps the controller in mc so a
 * later step can pause and resume home to force a reload. Started activities are taken from the
 * shadow application and built by hand, and results are routed back with result(). The last test
 * calls getGapCount directly under a fixed time zone.
 */
package com.prilania.base;

import static com.prilania.base.utils.VTBTimeUtils.*;
import static java.util.Calendar.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.jylx.wjmsfyq.R;
import com.blankj.utilcode.util.ImageUtils;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilania.base.dao.*;
import com.prilania.base.entitys.*;
import com.prilania.base.ui.mime.add.AddToPetsActivity;
import com.prilania.base.ui.mime.main.MainActivity;
import com.prilania.base.ui.mime.manage.ManagePetsActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.viterbi.common.f.h;
import java.io.File;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/** Jobs 2-5: add, edit, switch, delete pets; the day count; the home card's fall-back. */
@RunWith(RobolectricTestRunner.class)
public class PetsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so that a test can pause and resume home after changes made in other activities.
     */
    private ActivityController<MainActivity> mc;
    private Activity main;

    @Test
    public void addPetFromHome() {
        // Tapping the head image starts AddToPetsActivity for a result; its intent is kept as req
        // so the form's result can be routed back to main later.
        home(R.id.ivHeadImage);
        Intent req = shadowOf(app).getNextStartedActivityForResult().intent;
        Activity add = open(AddToPetsActivity.class, req).get();
        click(add, R.id.tv_save);
        // Saving before any photo is chosen must be refused with this message.
        assertEquals("请先选择头像", ShadowToast.getTextOfLatestToast());
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        SystemClock.sleep(2000);
        click(add, R.id.ll_head);
        File png = new File(app.getCacheDir(), "p.png");
        ImageUtils.save(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888), png, Bitmap.CompressFormat.PNG);
        // Feeds the saved PNG straight into PictureSelector's result listener as if it had been
        // picked; the form is then expected to start a crop activity for a result.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new ArrayList<>(Arrays.asList(LocalMedia.generateLocalMedia(png.getPath(), "image/png"))));
        Intent crop = shadowOf(app).getNextStartedActivityForResult().intent;
        // The crop activity is run, and its result code and intent are handed back to the form
        // under the crop request.
        result(add, crop, open(CropImageActivity.class, crop).get());
        set(add, R.id.et_name, "咪咪");
        set(add, R.id.et_varieties, "橘猫");
        click(add, R.id.ll_type);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // The birth date is set 400 days ago and the home date 10 days ago; the card's day count
        // asserted below is 10.
        date(add, R.id.ll_birth_time, 400);
        date(add, R.id.ll_home_time, 10);
        click(add, R.id.tv_save);
        // The form's result is routed back to home under the original request so that home can
        // update its card.
        result(main, req, add);
        card("咪咪", R.mipmap.icon_gg);
        assertEquals("与你相伴10天啦~", text(R.id.tv_middle_record));
    }

    @Test
    public void editKeepsGender() {
        pets();
        home(0);
        // Row 0 is the first seeded pet, 小白; tapping it starts AddToPetsActivity with that pet.
        row(open(ManagePetsActivity.class, null).get().findViewById(R.id.ry_pets), 0).performClick();
        Activity add = open(AddToPetsActivity.class, shadowOf(app).getNextStartedActivity()).get();
        set(add, R.id.et_name, "小黑");
        click(add, R.id.tv_save);
        // Pausing and resuming home makes it reload the current pet.
        mc.pause().resume();
        // 小白 was seeded with gender mu and shows icon_mm, so the same icon after the rename shows
        // that the edit kept the gender.
        card("小黑", R.mipmap.icon_mm);
        // There are still two pets, so saving an edited pet must update it rather than add a
        // third.
        assertEquals(2, dao().getAll().size());
    }

    @Test
    public void switchPetsInDialog() {
        pets();
        home(R.id.ivOption);
        // Row 1 of the home pet list is 阿黄, seeded with gender gong, which shows icon_gg.
        row(main.findViewById(R.id.ry_pet), 1).performClick();
        card("阿黄", R.mipmap.icon_gg);
        // A freshly built MainActivity must still show 阿黄, so the choice outlives the activity.
        home(0);
        card("阿黄", R.mipmap.icon_gg);
    }

    @Test
    public void deleteShowsNextPet() {
        pets();
        home(0);
        RecyclerView ry = open(ManagePetsActivity.class, null).get().findViewById(R.id.ry_pets);
        ((ViewGroup) row(ry, 0).findViewById(R.id.swipe_right)).getChildAt(0).performClick();
        // One row is left immediately, because the menu listener reloads after the delete.
        assertEquals(1, ry.getAdapter().getItemCount());
        mc.pause().resume();
        // With 小白 gone, home must show the remaining pet.
        card("阿黄", R.mipmap.icon_gg);
    }

    @Test
    public void homeFallsBack() {
        pets();
        // The test then expects home to show 小白 and "nowid" to read 1, the id of the first seeded
        // pet.
        h.d(app, "nowid", 99);
        home(0);
        card("小白", R.mipmap.icon_mm);
        assertEquals(1, h.b(app, "nowid", 0));
        for (PetsEntity p : dao().getAll()) dao().delete(p);
        mc.pause().resume();
        // With every pet deleted, the empty view tv_null must be shown and "nowid" is expected to
        // read -1.
        assertTrue(main.findViewById(R.id.tv_null).isShown());
        assertEquals(-1, h.b(app, "nowid", 0));
    }

    @Test
    public void dayCountIsCalendarDays() {
        // The zone is saved and restored so that Berlin time cannot leak into later tests; the
        // asserts run after the restore so a failure cannot skip it.
        TimeZone tz = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        // The first span crosses Berlin's spring clock change, so it is 47 hours long yet must
        // count as 2 days; the second runs through February of a non-leap year, 29 days.
        int dst = getGapCount(strToDate("2021-03-27"), strToDate("2021-03-29"));
        int month = getGapCount(strToDate("2021-01-31"), strToDate("2021-03-01"));
        TimeZone.setDefault(tz);
        assertEquals(2, dst);
        assertEquals(29, month);
    }

    private PetsEntityDao dao() { return DatabaseManager.getInstance(app).getPetsEntityDao(); }

    /**
     * Seeds two pets in order, 小白 with gender mu and then 阿黄 with gender gong; the gender string
     * also fills the type, variety and head path.
     */
    private void pets() {
        for (String g : new String[]{"mu", "gong"}) {
            PetsEntity p = new PetsEntity();
            p.setName(g.equals("mu") ? "小白" : "阿黄");
            p.setGender(g);
            p.setType(g);
            p.setVarieties(g);
            p.setHeadPath(g);
            p.setBirthTime("2020-01-01");
            p.setHomeTime("2020-01-01");
            dao().insert(p);
        }
    }

    /**
     * Builds a fresh MainActivity, stores its controller in mc, and clicks id unless it is 0.
     */
    private void home(int id) {
        main = (mc = open(MainActivity.class, null)).get();
        if (id != 0) click(main, id);
    }

    /**
     * setup() runs create, start, resume and visible, so views are ready and onResume loads have
     * happened by the time it returns.
     */
    private static <T extends Activity> ActivityController<T> open(Class<T> c, Intent i) { return Robolectric.buildActivity(c, i).setup(); }

    /**
     * Idling the main looper runs whatever the click posted, such as dialogs, before the test goes
     * on.
     */
    private static void click(Activity a, int id) { a.findViewById(id).performClick(); shadowOf(Looper.getMainLooper()).idle(); }

    private static void set(Activity a, int id, String s) { ((TextView) a.findViewById(id)).setText(s); }

    private String text(int id) { return ((TextView) main.findViewById(id)).getText().toString(); }

    /**
     * Copies the finishing activity's result code and data into the receiving activity as the
     * reply to req.
     */
    private static void result(Activity to, Intent req, Activity from) { shadowOf(to).receiveResult(req, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent()); }

    private void card(String name, int sex) {
        assertEquals(name, text(R.id.tv_middle_title));
        // Robolectric's drawable shadow gives the resource id that the icon was created from.
        assertEquals(sex, shadowOf(((ImageView) main.findViewById(R.id.iv_sex)).getDrawable()).getCreatedFromResId());
    }

    private static View row(RecyclerView rv, int i) {
        // OR-ing EXACTLY onto the size is the same as makeMeasureSpec, because the mode bits and
        // size bits do not overlap.
        int s = 1920 | View.MeasureSpec.EXACTLY;
        rv.measure(s, s);
        rv.layout(0, 0, 1920, 1920);
        // Without the measure and layout above, findViewHolderForAdapterPosition would find no
        // holder.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Picks a date ago days before today, so ago 10 means ten days back; months from Calendar and
     * DatePickerDialog are both zero based, so they pass across unchanged.
     */
    private static void date(Activity a, int row, int ago) {
        click(a, row);
        Calendar c = getInstance();
        c.add(DATE, -ago);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(c.get(YEAR), c.get(MONTH), c.get(DAY_OF_MONTH));
        // Calling onClick with the positive button runs the date-set listener as if OK had been
        // pressed.
        d.onClick(d, Dialog.BUTTON_POSITIVE);
    }
}
