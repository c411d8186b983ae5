// Stand-in for the maker's base library (not served): activity base with a title bar and a hand-written binding.
package com.viterbi.common.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import com.viterbi.common.f.j;
import com.viterbi.common.f.o;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Builds the screen in code: setDataBindingLayout puts a title bar with a back image above the
 * inflated layout, makes the binding from the subclass's first type argument, then runs initView
 * and bindEvent, so the toolbar methods work only after that call.
 */
public abstract class WrapperBaseActivity<VDB, P extends b_2> extends AppCompatActivity implements View.OnClickListener, c {
    protected VDB binding;
    protected P presenter;
    protected Context mContext;
    private FrameLayout bar;
    private ImageView left;
    private TextView title;
    private ProgressDialog loading;
    @SuppressWarnings("unchecked")
    static <B> B bind(Class<?> k, View root) {
        Type t = k.getGenericSuperclass();
        while (!(t instanceof ParameterizedType)) {
            k = k.getSuperclass();
            t = k.getGenericSuperclass();
        }
        try {
            return (B) ((Class<?>) ((ParameterizedType) t).getActualTypeArguments()[0]).getConstructor(View.class).newInstance(root);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        j.app = getApplicationContext();
    }
    public void setDataBindingLayout(int layoutId) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int h = (int) (48 * getResources().getDisplayMetrics().density);
        bar = new FrameLayout(this);
        left = new ImageView(this);
        left.setPadding(h / 4, h / 4, h / 4, h / 4);
        left.setOnClickListener(v -> finish());
        bar.addView(left, new FrameLayout.LayoutParams(h, h, Gravity.START | Gravity.CENTER_VERTICAL));
        title = new TextView(this);
        title.setTextSize(18);
        bar.addView(title, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        root.addView(bar, new LinearLayout.LayoutParams(-1, h));
        View content = getLayoutInflater().inflate(layoutId, root, false);
        root.addView(content, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        binding = bind(getClass(), content);
        initView();
        bindEvent();
    }
    protected abstract void initView();
    protected abstract void bindEvent();
    protected abstract void onClickCallback(View v);
    @Override
    public void onClick(View v) { onClickCallback(v); }
    public void initToolBar(String text) { title.setText(text); }
    public ImageView getImageViewLeft() { return left; }
    public TextView getTopicTitle() { return title; }
    public void setToolBarBg(Drawable bg) { bar.setBackground(bg); }
    public void createPresenter(P p) { presenter = p; }
    public void skipAct(Class<?> cls) { skipAct(cls, null); }
    public void skipAct(Class<?> cls, Bundle extras) {
        Intent i = new Intent(this, cls);
        if (extras != null) i.putExtras(extras);
        startActivity(i);
    }
    @Override
    public void showLoadingDialog() {
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setMessage("加载中...");
        }
        loading.show();
    }
    public void hideLoadingDialog() { if (loading != null && loading.isShowing()) loading.dismiss(); }
    @Override
    public void hideLoading() { hideLoadingDialog(); }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result goes to o.r, whatever the request code.
        o.r(grantResults);
    }
}
