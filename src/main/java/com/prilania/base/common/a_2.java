package com.prilania.base.common;

import com.jylx.wjmsfyq.R;
import com.prilania.base.entitys.RemindTypeEntity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// The reminder kinds the app offers.
public class a_2 {
    private static RemindTypeEntity t(String key, String name, int icon) {
        return new RemindTypeEntity(key, name, icon, icon);
    }

    public static List<RemindTypeEntity> a() {
        return new ArrayList<>(Arrays.asList(t("feed", "喂食", R.mipmap.icon_remind_feed), t("bath", "洗澡", R.mipmap.icon_remind_bath),
                t("deworm", "驱虫", R.mipmap.icon_remind_deworm), t("vaccine", "疫苗", R.mipmap.icon_remind_vaccine),
                t("groom", "美容", R.mipmap.icon_remind_groom)));
    }
}
