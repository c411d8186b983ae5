/*
 * Lists one pet's daily reminders, abnormal records or anniversaries, chosen by the "type" extra
 * that startAdd sets. A horizontal strip shows all pets, and the selected pet is kept both in
 * nowPets and as the strip adapter's selection. showData reads the current type and pet, rebuilds
 * the list adapter from the matching table, and toggles the empty panel. Swiping a row left
 * deletes that record through the right-side menu. The add button opens the matching add page with
 * the selected pet. Both initial setup and every resume call showData.
 */
package com.prilania.base.ui.mime.add;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jylx.wjmsfyq.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.base.b_2;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.databinding.ActivityAddOptionBinding;
import com.prilania.base.entitys.AbnormalEntity;
import com.prilania.base.entitys.AnniversaryEntity;
import com.prilania.base.entitys.PetsEntity;
import com.prilania.base.entitys.RemindEntity;
import com.prilania.base.ui.adapter.AbnormalAdapter;
import com.prilania.base.ui.adapter.AnniversaryAdapter;
import com.prilania.base.ui.adapter.ClassesAdapter;
import com.prilania.base.ui.adapter.RemindAdapter;
import com.prilania.base.ui.mime.anniversary.AddToAnniversaryActivity;
import com.prilania.base.ui.mime.record.AddToAbnormalRecordActivity;
import com.prilania.base.ui.mime.remind.AddRemidActivity;
import com.prilania.base.utils.DimenUtil;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * Description:日常提醒/异常记录/纪念节日页面
 */
public class AddOptionActivity extends WrapperBaseActivity<ActivityAddOptionBinding, b_2> {
    /**
     * These labels are both the toolbar title and the mode key in the "type" extra. showData, the
     * delete listener and the add button only test the first three, so any other value, WEIGHT
     * included, matches no branch and leaves the list as it was.
     */
    public static final String REMIND = "日常提醒";
    public static final String ABNORMAL = "异常记录";
    public static final String ANNIVERSARY = "纪念节日";
    public static final String WEIGHT = "体重记录";
    /**
     * The strip adapter lives for the whole page. The other three are replaced on each showData
     * call, and the delete listener reads whichever one matches type.
     */
    private ClassesAdapter adapter;
    private AnniversaryAdapter anniversaryAdapter;
    private RemindAdapter adapterRemind;
    private AbnormalAdapter abnormalAdapter;
    /**
     * The selected pet: its id filters the records and its type picks the list colour and the
     * empty-state image.
     */
    private PetsEntity nowPets;
    private String type;

    /**
     * 宠物分类recycleview
     */
    private void initRy() {
        // The pet strip is filled before the list because the steps below read its first item.
        adapter = new ClassesAdapter(mContext, null, R.layout.item_classes);
        binding.ryIds.setAdapter(adapter);
        binding.ryIds.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.ryIds.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                super.getItemOffsets(outRect, itemPosition, parent);
                // Every item after the first gets a left offset of minus 20dp, pulling it over its
                // left neighbour, while item 0 keeps a zero rect. With three pets, items 1 and 2
                // each overlap the one before by 20dp.
                int offset = DimenUtil.dp2px(mContext, -20f);
                if (itemPosition == 0) {
                    outRect.set(0, 0, 0, 0);
                } else {
                    outRect.set(offset, 0, 0, 0);
                }

            }
        });
        // Loads all pets and makes the first one current in both the adapter and nowPets, so the
        // showData call below queries that pet's id.
        adapter.addAllAndClear(DatabaseManager.getInstance(mContext).getPetsEntityDao().getAll());
        PetsEntity pe = adapter.getItem(0);
        adapter.setEn(pe);
        nowPets = pe;

        // Only "狗" gives colorF2D293, and any other type gets colorEBABA2. bindEvent applies the
        // same rule when the pet changes.
        binding.ryOption.setBackgroundColor(getColor(pe.getType().equals("狗") ? R.color.colorF2D293 : R.color.colorEBABA2));
        binding.ryOption.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryOption.addItemDecoration(new ItemDecorationPading(10));
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // The creator adds a single item to the right menu only, so right-side menu
                // position 0 is the delete button.
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                deleteItem.setImage(R.mipmap.icon_option_delete);
                rightMenu.addMenuItem(deleteItem); // 添加MenuItem到右部菜单
            }
        };

        binding.ryOption.setSwipeMenuCreator(mSwipeMenuCreator);
        binding.ryOption.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // Deletes the record at the swiped row from the table that matches type, then
                // showData rebuilds the adapter so the row disappears. The menu closes whether or
                // not a delete ran.
                if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION && menuBridge.getPosition() == 0) {
                    if (type.equals(REMIND)) {
                        DatabaseManager.getInstance(mContext).getRemindEntityDao().delete(adapterRemind.getItem(position));
                    } else if (type.equals(ABNORMAL)) {
                        DatabaseManager.getInstance(mContext).getAbnormalEntityDao().delete(abnormalAdapter.getItem(position));
                    }else if (type.equals(ANNIVERSARY)) {
                        DatabaseManager.getInstance(mContext).getAnniversaryEntityDao().delete(anniversaryAdapter.getItem(position));
                    }
                    showData();
                }
                menuBridge.closeMenu(); // 关闭侧滑菜单
            }
        });

        showData();
    }

    /**
     * 加载数据
     */
    private void showData() {
        // Each branch creates a fresh adapter, attaches it, queries the records for nowPets' id
        // and fills the adapter. The empty panel shows only when the query returns nothing. The
        // image test checks "猫" while the background test checks "狗", so a type that is neither
        // gets colorEBABA2 with the dog image.
        if (type.equals(REMIND)) {
            adapterRemind = new RemindAdapter(mContext, null, R.layout.item_remind);
            binding.ryOption.setAdapter(adapterRemind);
            List<RemindEntity> list = DatabaseManager.getInstance(mContext).getRemindEntityDao().getByPetsId(nowPets.getId());
            if (list.isEmpty()) {
                if (nowPets.getType().equals("猫")) binding.ivNull.setImageResource(R.mipmap.icon_null_cat);
                else binding.ivNull.setImageResource(R.mipmap.icon_null_dog);
                binding.clNull.setVisibility(View.VISIBLE);
            } else {
                binding.clNull.setVisibility(View.GONE);
            }
            adapterRemind.addAllAndClear(list);
        } else if (type.equals(ABNORMAL)) {
            abnormalAdapter = new AbnormalAdapter(mContext, null, R.layout.item_remind);
            binding.ryOption.setAdapter(abnormalAdapter);
            List<AbnormalEntity> list = DatabaseManager.getInstance(mContext).getAbnormalEntityDao().getByPetsId(nowPets.getId());
            if (list.isEmpty()) {
                if (nowPets.getType().equals("猫")) binding.ivNull.setImageResource(R.mipmap.icon_null_cat);
                else binding.ivNull.setImageResource(R.mipmap.icon_null_dog);
                binding.clNull.setVisibility(View.VISIBLE);
            } else {
                binding.clNull.setVisibility(View.GONE);
            }
            abnormalAdapter.addAllAndClear(list);
        }else if (type.equals(ANNIVERSARY)){
            anniversaryAdapter = new AnniversaryAdapter(mContext, null, R.layout.item_anniversary);
            binding.ryOption.setAdapter(anniversaryAdapter);
            List<AnniversaryEntity> list = DatabaseManager.getInstance(mContext).getAnniversaryEntityDao().getByPetsId(nowPets.getId());
            if (list.isEmpty()) {
                if (nowPets.getType().equals("猫")) binding.ivNull.setImageResource(R.mipmap.icon_null_cat);
                else binding.ivNull.setImageResource(R.mipmap.icon_null_dog);
                binding.clNull.setVisibility(View.VISIBLE);
            } else {
                binding.clNull.setVisibility(View.GONE);
            }
            anniversaryAdapter.addAllAndClear(list);
        }
    }

    /**
     * The type passed here becomes the page title and mode, and initView reads it back from the
     * "type" extra.
     */
    public static void startAdd(Context context, String type) {
        Intent intent = new Intent(context, AddOptionActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Uses the adapter built in initRy, so initRy must run first. Tapping a pet makes it
        // current, marks it selected, reloads its records and recolours the list.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.a_2<PetsEntity>() {
            @Override
            public void a(View view, int position, PetsEntity entity) {
                nowPets = entity;
                adapter.setEn(entity);
                showData();
                binding.ryOption.setBackgroundColor(getColor(entity.getType().equals("狗") ? R.color.colorF2D293 : R.color.colorEBABA2));
            }
        });
    }

    @Override
    public void initView() {
        // type is read before initRy because the showData call inside initRy compares it.
        type = getIntent().getStringExtra("type");
        initToolBar(type);
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        setToolBarBg(null);
        initRy();
        com.viterbi.basecore.b_2.c().j(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_add) {
            Bundle bundle = new Bundle();
            // Sends the strip's selected pet under "pets" to the add page for the current type.
            // For any other type no page opens.
            bundle.putSerializable("pets", adapter.getEn());
            if (type.equals(REMIND))
                skipAct(AddRemidActivity.class, bundle);
            else if (type.equals(ABNORMAL))
                skipAct(AddToAbnormalRecordActivity.class, bundle);
            else if (type.equals(ANNIVERSARY))
                skipAct(AddToAnniversaryActivity.class, bundle);

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_option);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume lets records saved in the add pages appear on return.
        showData();
    }
}
