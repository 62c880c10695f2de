/*
 * Shows an award amount from its arguments; the @Route path lets ARouter find it by path.
 */
package com.example.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vellafen.groupapp.R;

import base.award.config.AwardConfig;

/**
 * The award dialog: shows the amount given as award_money; its button closes it.
 */
@Route(path = "/libcommon/cornucopia/fm/award")
public final class CornucopiaAwardDialog extends BaseDialog {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_award_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // requireArguments throws when the dialog was given no arguments; a bundle without
        // award_money reads 0f, shown as "0.00元".
        float money = requireArguments().getFloat("award_money");
        TextView moneyText = view.findViewById(R.id.award_money_tv);
        // The amount is shown with two decimals and the unit suffix, as in AwardConfig's balance
        // text.
        moneyText.setText(AwardConfig.Companion.getInstance().formatMoney(money) + "元");
        view.findViewById(R.id.award_close_btn).setOnClickListener(v -> dismiss());
    }
}
