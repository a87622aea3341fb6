/*
 * Shows battery health, charge level, charging source, temperature, technology and voltage, plus
 * the device model and OS release. initContent registers a receiver for the sticky
 * ACTION_BATTERY_CHANGED broadcast, so the current status arrives at once and fills the fields
 * again on each change. onDestroy unregisters it. onBatteryUsageClick opens the system
 * battery-usage screen when a matching activity exists.
 */
package com.velrania.video.videorecovery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import android.support.v7.widget.Toolbar;

import com.dradera.video.restore.databinding.ActivityPhoneBinding;
import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

public class PhoneActivity extends BaseActivity<ActivityPhoneBinding> {

    /**
     * Set in initContent and nulled after unregistering, so onDestroy unregisters it at most once.
     */
    private BatteryReceiver batteryReceiver;

    @Override
    protected void initViews() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        batteryReceiver = new BatteryReceiver();
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.phone_details);
    }

    @Override
    protected Toolbar getToolbar() {
        return binding.titleBinding.toolbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    private class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras read as 0.
            int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            // Read from the extras bundle with no default, so it can be null.
            String technology = intent.getExtras().getString(BatteryManager.EXTRA_TECHNOLOGY);
            int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
            int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);

            String healthValue = getString(R.string.good);
            String plugValue = getString(R.string.none);

            // Any other health value, including the default 0, shows "good".
            if (health == BatteryManager.BATTERY_HEALTH_COLD) {
                healthValue = getString(R.string.battery_cool);
            }
            if (health == BatteryManager.BATTERY_HEALTH_DEAD) {
                healthValue = getString(R.string.battery_dead);
            }
            if (health == BatteryManager.BATTERY_HEALTH_OVERHEAT) {
                healthValue = getString(R.string.over_heat);
            }
            if (health == BatteryManager.BATTERY_HEALTH_GOOD) {
                healthValue = getString(R.string.good);
            }
            // Every source other than AC and USB, wireless included, shows "none".
            if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
                plugValue = getString(R.string.charger);
            }
            if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
                plugValue = getString(R.string.usb);
            }
            if (plugged != BatteryManager.BATTERY_PLUGGED_AC && plugged != BatteryManager.BATTERY_PLUGGED_USB) {
                plugValue = getString(R.string.none);
            }
            binding.healthText.setText(healthValue);
            binding.levelText.setText(level + "%");
            binding.pluggedText.setText(plugValue);
            // The extra is in tenths of a degree and integer division truncates: 287 shows as
            // 28°C.
            binding.temperatureText.setText((temperature / 10) + "\u00B0C");
            binding.technologyText.setText(technology);
            binding.voltageText.setText(voltage + "mV");
            binding.modelText.setText(Build.MODEL);
            binding.versionText.setText(Build.VERSION.RELEASE);
        }
    }

    /**
     * Takes a View so it can serve as a click handler.
     */
    public void onBatteryUsageClick(View v) {
        Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
        PackageManager pm = getPackageManager();
        // Starting only when an activity resolves avoids an ActivityNotFoundException on devices
        // without this screen.
        ResolveInfo resolveInfo = pm.resolveActivity(intent, 0);
        if (resolveInfo != null)
            startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregistering a receiver twice throws IllegalArgumentException, hence the null check and
        // reset.
        if (batteryReceiver != null) {
            unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
        super.onDestroy();
    }
}
