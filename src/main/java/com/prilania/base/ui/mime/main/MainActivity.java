/*
 * Both tabs live in fl_content and are switched by showing one and hiding the other rather than by
 * replacing them, so each tab keeps its state. The wallpaper list is built from the server string
 * and the names in the wallpapers array.
 */
package com.prilania.base.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.jylx.wjmsfyq.R;
import com.prilania.base.entitys.WallpaperEntity;
import com.prilania.base.ui.mime.main.fra.FourMainFragment;
import com.prilania.base.ui.mime.main.fra.WallpaperFragment;

import java.util.ArrayList;

/**
 * Launcher: the pet home tab and the wallpaper tab, switched by the two labels at the bottom.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Both fields refer to fragments held by the fragment manager and are found again by tag after
     * recreation.
     */
    private Fragment pets;
    private Fragment wallpapers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a rotation the fragment manager has already restored both tabs.
        pets = getSupportFragmentManager().findFragmentByTag("pets");
        wallpapers = getSupportFragmentManager().findFragmentByTag("wallpapers");
        // Only a fresh start lacks the pets fragment, and both tabs are then created together, so
        // either both exist or neither does.
        if (pets == null) {
            ArrayList<WallpaperEntity> list = new ArrayList<>();
            // Each URL is the server string followed directly by one array name, with no separator
            // added.
            for (String name : getResources().getStringArray(R.array.wallpapers))
                list.add(new WallpaperEntity(getString(R.string.wallpaper_server) + name));
            pets = FourMainFragment.newInstance();
            wallpapers = WallpaperFragment.newInstance(list);
            // Adds both tabs in one transaction with wallpapers hidden, so the pets tab shows
            // first.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, pets, "pets")
                    .add(R.id.fl_content, wallpapers, "wallpapers").hide(wallpapers).commit();
        }
        View tabPets = findViewById(R.id.tv_pets);
        View tabWallpaper = findViewById(R.id.tv_wallpaper);
        // Label selection follows the pets fragment's hidden state, so after a rotation the labels
        // match the tab that was restored.
        tabPets.setSelected(!pets.isHidden());
        tabWallpaper.setSelected(pets.isHidden());
        tabPets.setOnClickListener(v -> show(pets, wallpapers, tabPets, tabWallpaper));
        tabWallpaper.setOnClickListener(v -> show(wallpapers, pets, tabWallpaper, tabPets));
    }

    /**
     * Shows one fragment and hides the other in a single transaction, then flips the selected
     * state of the two labels.
     */
    private void show(Fragment shown, Fragment hidden, View on, View off) {
        getSupportFragmentManager().beginTransaction().show(shown).hide(hidden).commit();
        on.setSelected(true);
        off.setSelected(false);
    }
}
