/*
 * Lazily created singleton that picks one promoted app to feature. Each pickRandomFeature call
 * rebuilds the candidate list from the install state at that moment, so apps installed since the
 * last call drop out, and the list is never empty.
 */
package com.velrania.video.videorecovery;

import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

import java.util.ArrayList;

public class FeatureSelector {

    private static FeatureSelector instance;
    private ArrayList<FeatureItem> items;

    private FeatureSelector() {

    }

    private boolean isAppInstalled(String packageName) {
        return AppUtils.isAppInstalled(RecoveryApp.getInstance(), packageName);
    }

    public static FeatureSelector getInstance() {
        if (instance == null) {
            instance = new FeatureSelector();
        }
        return instance;
    }

    // Collects the promoted apps that are not installed yet; falls back to the duplicate remover
    private void buildItems() {
        items = new ArrayList<>();

        if (!isAppInstalled(AppConstants.audioRecoveryPackage)) {
            items.add(new FeatureItem(AppConstants.audioRecoveryPackage, R.string.audio_recovery));
        }
        if (!isAppInstalled(AppConstants.duplicateRemoverPackage)) {
            items.add(new FeatureItem(AppConstants.duplicateRemoverPackage, R.string.duplicate_remover));
        }

        if (items.size() == 0) {
            items.add(new FeatureItem(AppConstants.duplicateRemoverPackage, R.string.duplicate_remover));
        }
    }

    public FeatureItem pickRandomFeature() {
        buildItems();
        if (items.size() == 1) {
            return items.get(0);
        } else {
            // Math.random() * 10 truncates to 0..9 and is then reduced modulo the list size; with
            // two items, 0..9 % 2 gives index 0 or 1, each from five of the ten values.
            int index = ((int) (Math.random() * 10)) % items.size();
            return items.get(index);
        }
    }
}
