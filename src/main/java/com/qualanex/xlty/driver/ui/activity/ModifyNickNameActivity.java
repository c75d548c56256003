/*
 * Lets the user type a new nickname and hands it back to the calling screen as an activity result;
 * nothing is saved here. initView binds the views and sets the title. Tapping save trims the input
 * and rejects an empty value with a toast. Otherwise it returns the value under "nick_name" with
 * result code 400 and closes.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qsystem.xianglongtuoyundriver.R;
import com.qualanex.toolslibrary.base.BaseActivity;

public class ModifyNickNameActivity extends BaseActivity {


    @BindView(R.id.input_name_et)
    EditText inputNameEt;

    private Context context;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        context = this;
        setTopTitle("修改昵称");

    }


    @OnClick({R.id.save_tv})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.save_tv:
                // Trimming first means input of only spaces counts as empty and is rejected.
                String nickName = inputNameEt.getText().toString().trim();
                if (TextUtils.isEmpty(nickName)) {
                    showToast("请输入昵称");
                    return;
                }
                intent.putExtra("nick_name", nickName);
                setResult(400, intent);
                finish();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_nickname;
    }


}
