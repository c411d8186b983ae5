/*
 * Builds the fixed list of reminder kinds, each with a key, a Chinese label and one mipmap icon.
 */
package com.prilania.base.common;

import com.jylx.wjmsfyq.R;
import com.prilania.base.entitys.RemindTypeEntity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// The reminder kinds the app offers.
public class RemindTypes {
    /**
     * Uses the same icon resource for both the large and the small image of a kind.
     */
    private static RemindTypeEntity type(String key, String name, int icon) {
        return new RemindTypeEntity(key, name, icon, icon);
    }

    /**
     * Returns a new mutable list on each call, so a caller can change its copy without affecting
     * any other caller.
     */
    public static List<RemindTypeEntity> getAll() {
        return new ArrayList<>(Arrays.asList(type("feed", "喂食", R.mipmap.icon_remind_feed), type("bath", "洗澡", R.mipmap.icon_remind_bath),
                type("deworm", "驱虫", R.mipmap.icon_remind_deworm), type("vaccine", "疫苗", R.mipmap.icon_remind_vaccine),
                type("groom", "美容", R.mipmap.icon_remind_groom)));
    }
}
