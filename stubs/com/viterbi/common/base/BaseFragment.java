// Stand-in for the maker's base library (not served): fragment base with a hand-written binding.
package com.viterbi.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import com.viterbi.common.f.j;

/**
 * Sets the toast context on attach, inflates the layout, builds the binding by reflection from the
 * first type argument, then calls initView before bindEvent.
 */
public abstract class BaseFragment<VDB, P extends b_2> extends Fragment {
    protected VDB binding;
    protected Context mContext;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        j.app = context.getApplicationContext();
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(onSetLayoutId(), container, false);
        binding = WrapperBaseActivity.bind(getClass(), root);
        return root;
    }
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }
    protected abstract int onSetLayoutId();
    protected abstract void initView();
    protected abstract void bindEvent();
    protected abstract void onClickCallback(View v);
    public void skipAct(Class<?> cls) { skipAct(cls, null); }
    public void skipAct(Class<?> cls, Bundle extras) {
        Intent i = new Intent(mContext, cls);
        if (extras != null) i.putExtras(extras);
        startActivity(i);
    }
}
