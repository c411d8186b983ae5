/*
 * Lists every stored pet from the pets DAO in a swipe list backed by PetsAdapter. initView builds
 * the adapter empty and wires the swipe menu and its click listener before setAdapter. bindEvent
 * sends a tapped pet to AddToPetsActivity inside a Bundle under the key "pets". showData is the
 * single loader, run from onResume and after each delete, so the rows always come from the
 * database rather than from in-memory changes.
 */
package com.prilania.base.ui.mime.manage;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jylx.wjmsfyq.R;
import com.prilania.base.dao.DatabaseManager;
import com.prilania.base.databinding.ActivityManagePetsBinding;
import com.prilania.base.ui.adapter.PetsAdapter;
import com.prilania.base.ui.mime.add.AddToPetsActivity;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.base.b_2;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Description:管理萌宠; a tap edits the pet, the swipe menu deletes it.
 */
public class ManagePetsActivity extends WrapperBaseActivity<ActivityManagePetsBinding, b_2> {
    private PetsAdapter adapter;

    @Override
    public void initView() {
        initToolBar("管理萌宠");
        getImageViewLeft().setImageResource(R.mipmap.icon_back2);
        setToolBarBg(null);
        // The adapter starts with null data; rows appear only when onResume calls showData.
        adapter = new PetsAdapter(mContext, null, R.layout.item_pets);
        binding.ryPets.setLayoutManager(new LinearLayoutManager(mContext));
        binding.ryPets.addItemDecoration(new ItemDecorationPading(10));
        // SwipeRecyclerView accepts the menu creator and listener only before setAdapter.
        binding.ryPets.setSwipeMenuCreator((leftMenu, rightMenu, viewType) ->
                rightMenu.addMenuItem(new SwipeMenuItem(mContext).setImage(R.mipmap.icon_option_delete)));
        binding.ryPets.setOnItemMenuClickListener((menuBridge, position) -> {
            // The creator adds exactly one right-side item, so right direction with menu position
            // 0 is that delete image; any other combination only closes the menu.
            if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION && menuBridge.getPosition() == 0) {
                // position is the adapter row that was swiped, so getItem(position) is the pet
                // shown in that row, and the entity goes straight to the DAO's delete.
                DatabaseManager.getInstance(mContext).getPetsEntityDao().delete(adapter.getItem(position));
                // The whole list is reloaded rather than one row being removed, so what is shown
                // matches what the database now holds.
                showData();
            }
            // Runs for every menu click, deleted or not, so no row is left swiped open.
            menuBridge.closeMenu();
        });
        binding.ryPets.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener((view, position, item) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("pets", item);
            skipAct(AddToPetsActivity.class, bundle);
        });
    }

    @Override
    public void onClickCallback(View v) {
    }

    private void showData() {
        // Passes the DAO's full getAll result to addAllAndClear on each call, so repeated calls
        // rebuild the rows rather than stacking them.
        adapter.addAllAndClear(DatabaseManager.getInstance(mContext).getPetsEntityDao().getAll());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_manage_pets);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on resume shows edits made in AddToPetsActivity on return.
        showData();
    }
}
