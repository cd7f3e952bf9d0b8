/*
 * Runs a withdrawal screen in one of two modes chosen by the "EXTRA_KEY_TYPE" extra. In mode "1"
 * the user types an amount, which is checked against the account balance. In mode "2" the amount
 * is fixed to the passed deposit item's price and the field is locked. initData loads bank
 * resource arrays, works out the available amount and validates every edit. onStart fetches debit
 * cards until one is set, and a card then arrives from the presenter or over EventBus. Confirm
 * sends mode, card id and amount to the presenter, and onTixianResult posts a negative balance or
 * deposit update.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.commonservice.balance.bean.BalanceUpdate;
import com.lannonex.tob.commonsdk.commonservice.balance.bean.DepositUpdate;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.commonservice.user.service.UserInfoProvider;
import com.lannonex.tob.commonsdk.widget.CustomDialog;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.di.component.DaggerTixianComponent;
import com.lannonex.tob.di.module.TixianModule;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.TixianContract;
import com.lannonex.tob.mvp.model.entity.DebitCard;
import com.lannonex.tob.mvp.model.entity.DepositListItem;
import com.lannonex.tob.mvp.presenter.TixianPresenter;
import com.lannonex.tob.mvp.util.MoneyDigitsInputFilter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/app/user/balance_tixian", extras = 1)
public class TixianActivity extends BaseActivity<TixianPresenter> implements TixianContract.View {
    /**
     * Lookup tables filled in initData from the bank_code, bank_name and bank_logo_s resource
     * arrays; a bank code's index selects the name and logo.
     */
    List<String> bankCodeList;
    List<String> bankNameList;
    List<String> bankLogoList;

    /**
     * "1" means balance withdrawal and "2" deposit withdrawal; any other value leaves the title
     * unchanged, balance at 0 and confirm sending nothing.
     */
    @Autowired(name = "EXTRA_KEY_TYPE")
    String mKeyType;
    /**
     * Read only in mode "2", where its price and keyid are required.
     */
    @Autowired(name = "EXTRA_SELECTED_ITEM")
    DepositListItem mDepositListItem;

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;
    @BindView(R.id.et_tixian_money)
    EditText etTixianMoney;
    @BindView(R.id.lay_add_bank_card)
    View layAddBankCard;
    @BindView(R.id.lay_selected_bank_card)
    View laySelectedBackCard;
    @BindView(R.id.btn_confirm_tixian)
    Button btnConfirmTixian;
    @BindView(R.id.tv_my_balance_money)
    TextView tvMyBalance;
    @BindView(R.id.tv_money_beyond)
    TextView tvMoneyBeyond;

//    debit card views
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_card_no)
    TextView tvBankCardNo;

    /**
     * Resolved through ARouter in initData and used there once to read the user's balance.
     */
    UserInfoProvider userInfoProvider;

    LoadingDialog mLoadingDialog;
//    my balance amount of money
    double balance = 0;
//    amount of money to tixian
    double money = 0;

    /**
     * The card used for withdrawal; it stays null until the card list or a selection event sets
     * it, and confirm refuses while it is null.
     */
    DebitCard debitCard = null;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTixianComponent
                .builder()
                .initialize(appComponent)
                .tixianModule(new TixianModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tixian;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must precede every read of mKeyType and mDepositListItem below, since both come from
        // this injection.
        ARouter.getInstance().inject(this);
        if ("1".equals(mKeyType)) {
            mTitleBar.setTitle("余额提现", null);
        } else if ("2".equals(mKeyType)) {
            mTitleBar.setTitle("押金提现", null);
        }
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mLoadingDialog = new LoadingDialog(this);

        String[] bankCodes = getResources().getStringArray(R.array.bank_code);
        String[] bankNames = getResources().getStringArray(R.array.bank_name);
        String[] bankLogos = getResources().getStringArray(R.array.bank_logo_s);

        // Arrays.asList gives fixed-size lists backed by the resource arrays; they are only read.
        bankCodeList = Arrays.asList(bankCodes);
        bankNameList = Arrays.asList(bankNames);
        bankLogoList = Arrays.asList(bankLogos);

        userInfoProvider = ARouter.getInstance().navigation(UserInfoProvider.class);
        UserInfo userInfo = userInfoProvider.getUserInfo();
        // With no user info neither mode sets balance or the label, so balance stays 0 and any
        // positive entry is flagged as too high.
        if (userInfo != null) {
            if ("1".equals(mKeyType)) {
                balance = new BigDecimal(userInfo.getBalance()).doubleValue();
            } else if ("2".equals(mKeyType)) {
                // In deposit mode the amount is the item's full price and the field is made
                // non-editable.
                balance = new BigDecimal(mDepositListItem.getPrice()).doubleValue();
                money = balance;
                etTixianMoney.setFocusable(false);
                etTixianMoney.setFocusableInTouchMode(false);
                etTixianMoney.setText(mDepositListItem.getPrice());
                etTixianMoney.setLongClickable(false);
                etTixianMoney.setTextIsSelectable(false);
                // Enabled by hand because the validation subscriber below skips the text set here.
                btnConfirmTixian.setEnabled(true);
            }
            // Formats with the default locale and exactly two decimals; for example, 1234.5
            // becomes "1,234.50" where the locale groups with commas.
            NumberFormat numberInstance = NumberFormat.getNumberInstance();
            numberInstance.setMaximumFractionDigits(2);
            numberInstance.setMinimumFractionDigits(2);
            String formattedBalance = numberInstance.format(balance);
            tvMyBalance.setText(String.format("可提现金额 %s 元", formattedBalance));
        }

        etTixianMoney.setFilters(new InputFilter[]{new MoneyDigitsInputFilter()});
        // RxTextView emits the current text on subscribe; skip(1) drops that emission, so only
        // real edits are validated.
        addDispose(RxTextView.textChanges(etTixianMoney)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // An empty field resets money to 0 and disables confirm.
                        if (charSequence.length() > 0) {
                            money = new BigDecimal(charSequence.toString()).doubleValue();
                            // Compares whole cents after truncating; with balance 12.5 (1250) an
                            // entry of 12.75 (1275) hides the balance label, shows the over-limit
                            // text and disables confirm.
                            if ((int)(money*100) > (int)(balance*100)) {
                                tvMyBalance.setVisibility(View.GONE);
                                tvMoneyBeyond.setVisibility(View.VISIBLE);
                                btnConfirmTixian.setEnabled(false);
                            } else {
                                tvMoneyBeyond.setVisibility(View.GONE);
                                tvMyBalance.setVisibility(View.VISIBLE);
                                btnConfirmTixian.setEnabled(true);
                            }
                        } else {
                            money = 0.00d;
                            tvMoneyBeyond.setVisibility(View.GONE);
                            tvMyBalance.setVisibility(View.VISIBLE);
                            btnConfirmTixian.setEnabled(false);
                        }
                    }
                }));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the screen becomes visible, such as on return from the add-card screen,
        // until a card has been set.
        if (debitCard == null) {
            mPresenter.getDebitCardList();
        }
    }

    @OnClick(R.id.lay_selected_bank_card)
    void onClickSelectedBankCard() {
        // Passes the current card, possibly null, to the selection screen; a DebitCard posted on
        // EventBus reaches onDebitCardSelected.
        Postcard postcard = ARouter.getInstance().build("/app/user/select_debit_card")
                .withSerializable("EXTRA_SELECTED_ITEM", debitCard);
        postcard.navigation();
    }

    @OnClick(R.id.lay_add_bank_card)
    void onClickAddBank() {
        ARouter.getInstance().build("/app/user/add_debit_card").navigation();

    }

    @OnClick(R.id.btn_confirm_tixian)
    void onClickConfirmTixian() {
        // Without a card nothing is sent; the user only gets a message.
        if (debitCard == null) {
            showMessage("请添加银行卡！");
            return;
        }
        if (mPresenter != null) {
            if ("1".equals(mKeyType)) {
                // Balance mode sends an empty keyid; money goes as String.valueOf, so 12.5 is sent
                // as "12.5" and 100 as "100.0".
                mPresenter.tixian(mKeyType, debitCard.getBankId(), String.valueOf(money), "");
            } else if ("2".equals(mKeyType)) {
                mPresenter.tixian(mKeyType, debitCard.getBankId(), String.valueOf(money), mDepositListItem.getKeyid());
            }
        }
    }

    @Subscriber
    void onDebitCardSelected(DebitCard debitCard) {
        if (debitCard != null) {
            this.debitCard = debitCard;
            setUpDebitCardView();
        }
    }

    private void setUpDebitCardView() {
        if (debitCard == null) return;
        String code = debitCard.getCode();
        // A card whose code is not in bank_code clears the card views. The three arrays must be in
        // the same order.
        int index = bankCodeList.indexOf(code);
        // bankCodeList.indexOf returns -1 when the card's code is not in bank_code.
        if (index != -1) {
            String bankName = bankNameList.get(index);
            String originCardNum = debitCard.getCardno();
            // The card number must have at least four characters, or substring throws.
            String lastFourNum = originCardNum.substring(originCardNum.length()-4);

            tvBankName.setText(bankName);
            tvBankCardNo.setText(String.format("尾号%s储蓄卡", lastFourNum));

            String bankLogo = bankLogoList.get(index);
            // Resolves the drawable from the name in bank_logo_s; getIdentifier returns 0 when no
            // drawable has that name.
            int resId = getResources().getIdentifier(bankLogo, "drawable", getPackageName());
            ivLogo.setImageResource(resId);
        } else {
            tvBankName.setText("");
            tvBankCardNo.setText("");
            ivLogo.setImageDrawable(null);
        }
    }

    @Override
    public void showLoading() {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
        ToastUtils2.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ToastUtils.startActivity(intent);
        ToastUtils2.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onGetDebitCardList(List<DebitCard> list) {
        // A null or empty list, or a null first entry, shows the add-card layout; otherwise only
        // the first card is used.
        if (list == null || list.isEmpty()) {
            laySelectedBackCard.setVisibility(View.GONE);
            layAddBankCard.setVisibility(View.VISIBLE);
        } else {
            DebitCard debitCard = list.get(0);
            if (debitCard != null) {
                this.debitCard = debitCard;
                setUpDebitCardView();
                layAddBankCard.setVisibility(View.GONE);
                laySelectedBackCard.setVisibility(View.VISIBLE);
            } else {
                laySelectedBackCard.setVisibility(View.GONE);
                layAddBankCard.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showDialog(String message) {
        // Its only button finishes the activity, so a successful withdrawal ends the screen once
        // the user confirms.
        CustomDialog dialog = new CustomDialog(this);
        dialog.setTitle("温馨提示").setMessage(message)
                .setPositiveButton(new CustomDialog.OnCustomDialogButtonClickListener() {
                    @Override
                    public void OnClick() {
                        finish();
                    }
                });
        dialog.show();
    }

    @Override
    public void onTixianResult(boolean isSuccess, String message) {
        if (isSuccess) {
            showDialog(message);
            if ("1".equals(mKeyType)) {
                // Negates the amount by prefixing "-" to the field text, so "12.5" becomes -12.5;
                // in deposit mode the field holds the item price.
                EventBus.getDefault().post(new BalanceUpdate(new BigDecimal("-"+etTixianMoney.getText().toString())));
            } else if ("2".equals(mKeyType)) {
                EventBus.getDefault().post(new DepositUpdate(new BigDecimal("-"+etTixianMoney.getText().toString())));
            }
        } else {
            // On failure the screen stays open with the presenter's message shown as a toast.
            showMessage(message);
        }
    }
}
