/*
 * Collects a professional approval form in two steps, showing one of two layouts at a time: the
 * next button moves forward and back moves one step back. Choice lists for department, job title
 * and education, plus two tag lists, are requested from the presenter at start and arrive through
 * the onGet callbacks; the hospital arrives as an event from a separate search screen. On submit
 * the inputs are checked in a fixed order and the tag ids are joined into comma strings. Then the
 * three certificate images are uploaded to UpYun, and the presenter submit runs only once all
 * three uploads have succeeded. A successful submit refreshes user info and routes to another
 * screen, finishing this one on arrival.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.upyun.library.common.ResumeUploader;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.upyun.library.utils.UpYunUtils;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerProfessionalApproveComponent;
import com.lannonex.tob.di.module.ProfessionalApproveModule;
import com.lannonex.tob.commonsdk.commonservice.service.InitIntentService;
import com.lannonex.tob.commonsdk.core.AppConstants;
import com.lannonex.tob.commonsdk.utils.ImagePickerGlideImageLoader;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.PickImageDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils; import com.lannonex.tob.framework.util.SignUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.ProfessionalApproveContract;
import com.lannonex.tob.mvp.model.entity.ApproveRabbitTag;
import com.lannonex.tob.mvp.model.entity.Department;
import com.lannonex.tob.mvp.model.entity.EducationLevel;
import com.lannonex.tob.mvp.model.entity.Hospital;
import com.lannonex.tob.mvp.model.entity.JobTitle;
import com.lannonex.tob.mvp.presenter.ProfessionalApprovePresenter;
import com.lannonex.tob.mvp.ui.adapter.TagItemListAdapter;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

@Route(path = "/app/user/professional_approve", extras = 1)
public class ProfessionalApproveActivity extends BaseActivity<ProfessionalApprovePresenter>
		implements ProfessionalApproveContract.View {

	@BindView(R.id.toolbar)
	TitleBar mTitleBar;

	/**
	 * Exactly one of the two step layouts is visible at a time; currentStep records which one, and
	 * onBackPressed reads it.
	 */
	@BindView(R.id.lay_step_1)
	View layStep1;
	@BindView(R.id.lay_step_2)
	View layStep2;

	@BindView(R.id.tv_hospital)
	TextView tvHospital;
	@BindView(R.id.tv_department)
	TextView tvDepartment;
	@BindView(R.id.tv_job_title)
	TextView tvJobTitle;
	@BindView(R.id.tv_job_start_time)
	TextView tvJobStartTime;
	@BindView(R.id.tv_professional_cert_sample_1)
	TextView tv_professional_cert_sample_1;
	@BindView(R.id.tv_professional_cert_sample_2)
	TextView tv_professional_cert_sample_2;
	@BindView(R.id.tv_professional_cert_sample_3)
	TextView tv_professional_cert_sample_3;
	@BindView(R.id.tv_upload_professional_cert_1)
	TextView tv_upload_professional_cert_1;
	@BindView(R.id.tv_upload_professional_cert_2)
	TextView tv_upload_professional_cert_2;
	@BindView(R.id.tv_upload_professional_cert_3)
	TextView tv_upload_professional_cert_3;
	@BindView(R.id.tv_education)
	TextView tvEducation;
	@BindView(R.id.btn_next_1)
	Button btnNext1;
	@BindView(R.id.btn_submit)
	Button btnSubmit;
	@BindView(R.id.iv_professional_cert_1)
	ImageView iv_professional_cert_1;
	@BindView(R.id.iv_professional_cert_2)
	ImageView iv_professional_cert_2;
	@BindView(R.id.iv_professional_cert_3)
	ImageView iv_professional_cert_3;

	@BindView(R.id.rv_peizhen_tabs)
	RecyclerView rvPeizhenTabs;
	@BindView(R.id.rv_peihu_tabs)
	RecyclerView rvPeihuTabs;


	/**
	 * The pickers and adapters keep references to these lists, so the callbacks refill them in
	 * place with clear and addAll and never reassign them.
	 */
	List<Department> departmentList = new ArrayList<>();
	List<JobTitle> jobTitleList = new ArrayList<>();

	List<ApproveRabbitTag> peizhenTagList = new ArrayList<>();
	List<ApproveRabbitTag> peihuTagList = new ArrayList<>();
	List<EducationLevel> educationLevelList = new ArrayList<>();

	/**
	 * The 1 and 2 passed here are the same values passed to getRabbitTag for the two tag groups.
	 */
	TagItemListAdapter peizhenTagAdapter = new TagItemListAdapter(peizhenTagList, 1);
	TagItemListAdapter peihuTagAdapter = new TagItemListAdapter(peihuTagList, 2);

	Hospital selectedHospital;
	Department selectedDepartment;
	JobTitle selectedJobTitle;
	EducationLevel selectedEducationLevel;
	/**
	 * These sets are kept in step with the tag checkboxes by the adapter listeners. Because they
	 * are HashSets, checking a tag twice keeps one entry, and the joined id order follows hash
	 * iteration, not tap order.
	 */
	HashSet<ApproveRabbitTag> peizhenSelectedTags = new HashSet<>();
	HashSet<ApproveRabbitTag> peihuSelectedTags = new HashSet<>();

	RxPermissions rxPermissions;

	/**
	 * These are filled by onClickSubmit as each check passes, and doSubmit sends them later, after
	 * the uploads finish.
	 */
	String mHospitalId;
	String mDepartmentId;
	String mJobTitleId;
	String mEducation;
	String mJobStartTime;
	String mCertImage1;
	String mCertImage2;
	String mCertImage3;
	String mSelectedPeizhenTags;
	String mSelectedPeihuTags;

	LoadingDialog mLoadingDialog;

	/**
	 * Each flag is set only by the successful upload of its own image; checkUploadImageComplete
	 * waits until all three are true.
	 */
	boolean upload1 = false;
	boolean upload2 = false;
	boolean upload3 = false;

	/**
	 * The request codes tell onActivityResult which of the three certificate slots a picked image
	 * belongs to.
	 */
	static final int REQUEST_CODE_CHOOSE_IMAGE_1 = 100;
	static final int REQUEST_CODE_CHOOSE_IMAGE_2 = 200;
	static final int REQUEST_CODE_CHOOSE_IMAGE_3 = 300;
	/**
	 * This holds the slot chosen by the last upload tap. Both picker launches use it, so it must
	 * be set before checkPermission runs.
	 */
	int mRequestCode = REQUEST_CODE_CHOOSE_IMAGE_1;

	/**
	 * Each item is non-null once its slot has an image. uploadImage compares by reference against
	 * these fields to decide which URL and flag to set.
	 */
	ImageItem mImageItem1;
	ImageItem mImageItem2;
	ImageItem mImageItem3;

	int currentStep = 1; // current step in data input

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Builds the injector with this activity as the contract view and injects mPresenter.
		DaggerProfessionalApproveComponent
				.builder()
				.initialize(appComponent)
				.professionalApproveModule(new ProfessionalApproveModule(this))
				.build()
				.inject(this);
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_professional_approve;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		setSupportActionBar(mTitleBar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// The permissions helper and the loading dialog are created here because later taps and
		// callbacks use them without checking for null.
		rxPermissions = new RxPermissions(this);
		mLoadingDialog = new LoadingDialog(this);
		layStep1.setVisibility(View.VISIBLE);
		layStep2.setVisibility(View.GONE);

		initRecyclerView();
		// This fires five requests. Their results come back through the onGet callbacks, so the
		// pickers show whatever has loaded by the time they are opened.
		getConfigData();
		initImagePicker();

		// throttleFirst drops taps within 2 seconds of an accepted one. For example, taps at 0 s
		// and 1.5 s give one call, and a tap at 2.5 s gives a second call.
		addDispose(RxView.clicks(btnNext1)
				.throttleFirst(2, TimeUnit.SECONDS)
				.subscribe(new Consumer<Object>() {
					@Override
					public void accept(Object o) throws Exception {
						onClickNext1();
					}
				}));
		// The same throttle keeps a quick double tap on submit from starting a second round of
		// three uploads.
		addDispose(RxView.clicks(btnSubmit)
				.throttleFirst(2, TimeUnit.SECONDS)
				.subscribe(new Consumer<Object>() {
					@Override
					public void accept(Object o) throws Exception {
						onClickSubmit();
					}
				}));
	}

	private void getConfigData() {
		if (mPresenter != null) {
			mPresenter.getDepartment();
			mPresenter.getJobTitle();
			mPresenter.getEducationLevel();
			mPresenter.getRabbitTag(1);
			mPresenter.getRabbitTag(2);
		}
	}

	private void initRecyclerView() {
		// Tags of the first group are laid out in 3 columns, and those of the second group in 2.
		GridLayoutManager peizhenLayoutMgr = new GridLayoutManager(this, 3);
		rvPeizhenTabs.setLayoutManager(peizhenLayoutMgr);
		rvPeizhenTabs.setHasFixedSize(true);

		GridLayoutManager peihuLayoutMgr = new GridLayoutManager(this, 2);
		rvPeihuTabs.setLayoutManager(peihuLayoutMgr);
		rvPeihuTabs.setHasFixedSize(true);

		rvPeizhenTabs.setAdapter(peizhenTagAdapter);
		rvPeihuTabs.setAdapter(peihuTagAdapter);

		// Check and uncheck events keep each selection set matching its list's checkboxes.
		peizhenTagAdapter.setOnTagCheckChangedListener(new TagItemListAdapter.OnTagCheckChangedListener() {
			@Override
			public void OnTagChecked(ApproveRabbitTag tag) {
				peizhenSelectedTags.add(tag);
			}

			@Override
			public void OnTagUnchecked(ApproveRabbitTag tag) {
				peizhenSelectedTags.remove(tag);
			}
		});

		peihuTagAdapter.setOnTagCheckChangedListener(new TagItemListAdapter.OnTagCheckChangedListener() {
			@Override
			public void OnTagChecked(ApproveRabbitTag tag) {
				peihuSelectedTags.add(tag);
			}

			@Override
			public void OnTagUnchecked(ApproveRabbitTag tag) {
				peihuSelectedTags.remove(tag);
			}
		});
	}

	private void initImagePicker() {
		ImagePicker imagePicker = ImagePicker.getInstance();
		// ImagePicker is a process-wide singleton, so its state is cleared and fully reconfigured
		// here: single selection, no in-picker camera and no cropping.
		imagePicker.clear();
		imagePicker.setMultiMode(false);
		imagePicker.setShowCamera(false);
		imagePicker.setCrop(false);	// not crop
		imagePicker.setStyle(CropImageView.Style.RECTANGLE);
		imagePicker.setImageLoader(new ImagePickerGlideImageLoader());

		imagePicker.setFocusWidth(800);
		imagePicker.setFocusHeight(800);
		imagePicker.setOutPutX(1000);
		imagePicker.setOutPutY(1000);
	}

	private void checkPermission() {
		// If all three permissions are already held, the dialog opens straight away without a
		// request.
		if (rxPermissions.isGranted(Manifest.permission.CAMERA)
				&& rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
				&& rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ) {
			showPickImageDialog();
			return;
		}

		// requestEachCombined emits one combined result, which counts as granted only when all
		// three permissions are granted. Both denied branches open the app settings page, whether
		// or not Android would still show the prompt.
		addDispose(rxPermissions
				.requestEachCombined(
						Manifest.permission.CAMERA,
						Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.subscribe(permission -> {
					if (permission.granted) {
						// 用户已经同意该权限
						showPickImageDialog();
					} else if (permission.shouldShowRequestPermissionRationale) {
						// 用户拒绝了该权限，没有选中『不再询问』（Never ask again）
						openSettings();
					} else {
						// 用户拒绝了该权限，并且选中『不再询问』
						openSettings();
					}
				}));
	}

	private void openSettings() {
		// The package-scheme URI opens this app's own details page in system settings.
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		Uri uri = Uri.fromParts("package", getPackageName(), null);
		intent.setData(uri);
		startActivity(intent);
	}

	private void showPickImageDialog() {
		PickImageDialog pickImageDialog = new PickImageDialog(this);
		pickImageDialog.setOnPickImageDialogButtonClickListener(new PickImageDialog.OnPickImageDialogButtonClickListener() {
			@Override
			public void onCaptureButtonClick() {
				// 拍照
				Intent i = new Intent(ProfessionalApproveActivity.this, ImageGridActivity.class);
				// With this extra the grid activity goes straight to the camera. The plain pick
				// path below opens the same activity without the extra, and both report back under
				// mRequestCode.
				i.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
				startActivityForResult(i, mRequestCode);
			}

			@Override
			public void onPickButtonClick() {
				// 选择照片
				Intent i = new Intent(ProfessionalApproveActivity.this, ImageGridActivity.class);
				startActivityForResult(i, mRequestCode);
			}

			@Override
			public void onCancelButtonClick() {
			}
		});
		pickImageDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only the picker's own result code is handled, so a cancelled or empty pick leaves the
		// current slot unchanged.
		if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
			if (data != null) {
				ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

				if (images != null) {
					// Multi mode is off, so the first item is the single chosen image.
					ImageItem imageItem = images.get(0);

					if (imageItem != null) {
						String path = imageItem.path;

						if (!TextUtils.isEmpty(path)) {
							// An item with an empty path is ignored. Otherwise the request code
							// sends it to slot 1, 2 or 3.
							if (requestCode == REQUEST_CODE_CHOOSE_IMAGE_1) {
								mImageItem1 = imageItem;
								onImageSelected1();

							} else if (requestCode == REQUEST_CODE_CHOOSE_IMAGE_2) {
								mImageItem2 = imageItem;
								onImageSelected2();

							} else if (requestCode == REQUEST_CODE_CHOOSE_IMAGE_3) {
								mImageItem3 = imageItem;
								onImageSelected3();
							}
						}
					}

				}
			}
		}
	}

	private void onImageSelected1() {
		// The chosen image replaces the preview, and the sample hint for that slot is hidden.
		ImagePicker.getInstance().getImageLoader().displayImage(this, mImageItem1.path, iv_professional_cert_1, 0, 0);
		tv_professional_cert_sample_1.setVisibility(View.GONE);
	}

	private void onImageSelected2() {
		ImagePicker.getInstance().getImageLoader().displayImage(this, mImageItem2.path, iv_professional_cert_2, 0, 0);
		tv_professional_cert_sample_2.setVisibility(View.GONE);
	}

	private void onImageSelected3() {
		ImagePicker.getInstance().getImageLoader().displayImage(this, mImageItem3.path, iv_professional_cert_3, 0, 0);
		tv_professional_cert_sample_3.setVisibility(View.GONE);
	}

	/**
	 * The checks run in this order: hospital, department, job title, education, start time, tags,
	 * then images. The first one that fails shows a toast and stops. Each id field is copied only
	 * after its own check passes.
	 */
	void onClickSubmit() {
		if (selectedHospital == null) {
			showMessage("请选择医院！");
			return;
		}

		mHospitalId = selectedHospital.getId();

		if (selectedDepartment == null) {
			showMessage("请选择科室！");
			return;
		}

		mDepartmentId = selectedDepartment.getId();

		if (selectedJobTitle == null) {
			showMessage("请选择职称！");
			return;
		}

		mJobTitleId = selectedJobTitle.getId();

		if (selectedEducationLevel == null) {
			showMessage("请选择学历！");
			return;
		}

		mEducation = selectedEducationLevel.getId();

		// The start time is read back from the label text, which only the date picker sets, in
		// yyyy-MM-dd form.
		String jobStartTime = tvJobStartTime.getText().toString();
		if (TextUtils.isEmpty(jobStartTime)) {
			showMessage("请选择从业开始时间！");
			return;
		}

		mJobStartTime = jobStartTime;

		// A tag from either group is enough; both groups empty is rejected.
		if (peizhenSelectedTags.isEmpty() && peihuSelectedTags.isEmpty()) {
			showMessage("请选择陪诊或陪护标签！");
			return;
		}

		// All three certificate slots must hold an image before anything is uploaded.
		if (mImageItem1 == null ||
				mImageItem2 == null ||
				mImageItem3 == null ) {

			showMessage("请上传护士执业证照片！");
			return;
		}

		StringBuilder peizhenTagIds = new StringBuilder();	// 陪诊
		StringBuilder peihuTagIds = new StringBuilder();	// 陪护

		// Joining example: ids 3 and 7 first give "3,7,", and removing the trailing comma below
		// gives "3,7". An empty set stays "".
		for (ApproveRabbitTag tag : peizhenSelectedTags) {
			peizhenTagIds.append(tag.getId()).append(",");
		}

		for (ApproveRabbitTag tag : peihuSelectedTags) {
			peihuTagIds.append(tag.getId()).append(",");
		}

		if (peizhenTagIds.length() > 0) {
			peizhenTagIds.deleteCharAt(peizhenTagIds.length() - 1);
		}
		if (peihuTagIds.length() > 0) {
			peihuTagIds.deleteCharAt(peihuTagIds.length() - 1);
		}

		mSelectedPeizhenTags = peizhenTagIds.toString();
		mSelectedPeihuTags = peihuTagIds.toString();

		// The flags are cleared so that only successes from this round count toward the all-three
		// check.
		upload1 = false;
		upload2 = false;
		upload3 = false;

		if (mImageItem1 != null) {
			uploadImage(mImageItem1);
		}

		if (mImageItem2 != null) {
			uploadImage(mImageItem2);
		}

		if (mImageItem3 != null) {
			uploadImage(mImageItem3);
		}
	}

	private void uploadImage(ImageItem imageItem) {
		// Each of the three calls shows the same dialog. A failure or the final success dismisses
		// it.
		mLoadingDialog.setLoadingText("图片上传中...").show();

		// The folder date and the timestamp come from two separate new Date() calls. The timestamp
		// has 14 digits, down to the second.
		String datePath = TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH));
		String timestamp = TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH));
		// Splitting yyyy/MM/dd gives exactly three parts: year, month and day.
		String[] dateArr = datePath.split("/");

		// "/upload/B/approve/yyyy/MM/dd/"
		String uploadPath = "/upload/B/approve/"
				+ dateArr[0] + "/"
				+ dateArr[1] + "/"
				+ dateArr[2] + "/";

		File file = new File(imageItem.path);

		String fileName = file.getName();
		// The extension keeps its dot, e.g. "cert.jpg" gives ".jpg". A name with no dot gets none.
		int dotIndex = fileName.lastIndexOf(".");
		String ext = dotIndex >= 0 ? fileName.substring(dotIndex) : "";

		// The three images of one round usually share the same timestamp to the second, so the
		// value from getRandomString(10) is appended after it, followed by the original extension.
		uploadPath += timestamp + SignUtils.getRandomString(10) + ext;

		// The uploader is given the namespace, the username and the md5 of the password, as the
		// UpYun client expects. MD5 checking is turned on for the transfer.
		ResumeUploader mUploadManager = new ResumeUploader(
				AppConstants.NAMESPACE, AppConstants.USERNAME, UpYunUtils.md5(AppConstants.PASSWORD));
		mUploadManager.setCheckMD5(true);
		mUploadManager.setOnProgressListener(new UpProgressListener() {
			@Override
			public void onRequestProgress(long bytesWrite, long contentLength) {
			}
		});
		String finalUploadPath = uploadPath;
		// The three uploads run independently, and their completions can arrive in any order.
		mUploadManager.upload(file, uploadPath, null, new UpCompleteListener() {
			@Override
			public void onComplete(boolean isSuccess, String result) {
				// On success the public URL is the CDN domain plus the upload path, and it is
				// stored in the slot whose item matches this one by reference.
				if (isSuccess) {
					if (imageItem == mImageItem1) {
						upload1 = true;
						mCertImage1 = AppConstants.CDN_DOMAIN + finalUploadPath;
					} else if (imageItem == mImageItem2) {
						upload2 = true;
						mCertImage2 = AppConstants.CDN_DOMAIN + finalUploadPath;
					} else if (imageItem == mImageItem3) {
						upload3 = true;
						mCertImage3 = AppConstants.CDN_DOMAIN + finalUploadPath;
					}

					checkUploadImageComplete();
				} else {
					mLoadingDialog.dismiss();
					showMessage("图片上传失败，请重试！");
				}
			}
		});
	}

	private void checkUploadImageComplete() {
		// Only the completion that sets the last of the three flags gets past this check.
		// Resetting the flags right away keeps a stray later callback from submitting a second
		// time.
		if (upload1 && upload2 && upload3) {
			mLoadingDialog.dismiss();
			upload1 = false;
			upload2 = false;
			upload3 = false;
			doSubmit();
		}
	}

	private void doSubmit() {
		if (mPresenter != null) {
			// The ten values go to the presenter in the contract's parameter order. Both tag
			// strings are comma-joined ids and may be empty.
			mPresenter.submitProfessionalApprove(
					mHospitalId, mDepartmentId, mJobTitleId, mEducation, mJobStartTime,
					mCertImage1, mCertImage2, mCertImage3, mSelectedPeizhenTags, mSelectedPeihuTags);
		}
	}

	@OnClick(R.id.tv_upload_professional_cert_1)
	void onClickUploadCert1() {
		// The slot is recorded before the permission check, because the picker launches and the
		// result routing both read mRequestCode.
		mRequestCode = REQUEST_CODE_CHOOSE_IMAGE_1;
		checkPermission();
	}

	@OnClick(R.id.tv_upload_professional_cert_2)
	void onClickUploadCert2() {
		mRequestCode = REQUEST_CODE_CHOOSE_IMAGE_2;
		checkPermission();
	}

	@OnClick(R.id.tv_upload_professional_cert_3)
	void onClickUploadCert3() {
		mRequestCode = REQUEST_CODE_CHOOSE_IMAGE_3;
		checkPermission();
	}

	@OnClick(R.id.tv_job_title)
	void onClickJobTitle() {
		// options1 is the index of the chosen row. The bounds check guards against an empty list
		// when the job titles have not loaded yet.
		OptionsPickerView pvOptions = new OptionsPickerBuilder(ProfessionalApproveActivity.this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View v) {
				//返回的分别是三个级别的选中位置
				if (options1 < 0 || options1 >= jobTitleList.size()) {
					return;
				}
				JobTitle tx = jobTitleList.get(options1);
				selectedJobTitle = tx;
				tvJobTitle.setText(tx.getName());
			}
		})
				.setCancelText("取消")
				.setCancelColor(getResources().getColor(R.color.black66))
				.setSubmitText("确认")
				.setSubmitColor(getResources().getColor(R.color.main_text_color))
				.setSubCalSize(16)
				.setTitleSize(18)
				.setLineSpacingMultiplier(2.0f)
				.isDialog(false)
				.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
				.build();

		// The picker is given the live list, so it shows whatever onGetJobTitle has stored by now.
		pvOptions.setPicker(jobTitleList);
		pvOptions.show();
	}

	@OnClick(R.id.tv_department)
	void onClickDepartment() {
		OptionsPickerView pvOptions = new OptionsPickerBuilder(ProfessionalApproveActivity.this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View v) {
				//返回的分别是三个级别的选中位置
				if (options1 < 0 || options1 >= departmentList.size()) {
					return;
				}
				Department tx = departmentList.get(options1);
				selectedDepartment = tx;
				tvDepartment.setText(tx.getName());
			}
		})
				.setCancelText("取消")
				.setCancelColor(getResources().getColor(R.color.black66))
				.setSubmitText("确认")
				.setSubmitColor(getResources().getColor(R.color.main_text_color))
				.setSubCalSize(16)
				.setTitleSize(18)
				.setLineSpacingMultiplier(2.0f)
				.isDialog(false)
				.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
				.build();

		pvOptions.setPicker(departmentList);
		pvOptions.show();
	}

	@OnClick(R.id.tv_education)
	void onClickEducation() {
		OptionsPickerView pvOptions = new OptionsPickerBuilder(ProfessionalApproveActivity.this, new OnOptionsSelectListener() {
			@Override
			public void onOptionsSelect(int options1, int option2, int options3, View v) {
				//返回的分别是三个级别的选中位置
				if (options1 < 0 || options1 >= educationLevelList.size()) {
					return;
				}
				EducationLevel tx = educationLevelList.get(options1);
				selectedEducationLevel = tx;
				tvEducation.setText(tx.getName());
			}
		})
				.setCancelText("取消")
				.setCancelColor(getResources().getColor(R.color.black66))
				.setSubmitText("确认")
				.setSubmitColor(getResources().getColor(R.color.main_text_color))
				.setSubCalSize(16)
				.setTitleSize(18)
				.setLineSpacingMultiplier(2.0f)
				.isDialog(false)
				.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
				.build();

		pvOptions.setPicker(educationLevelList);
		pvOptions.show();
	}

	@OnClick(R.id.tv_job_start_time)
	void onClickJobStartTime() {
		// The picker opens on the current day. endCal is also now, so the allowed range runs from
		// the start set below up to today.
		Calendar selectedCal = Calendar.getInstance();
		Calendar startCal = Calendar.getInstance();
		Calendar endCal = Calendar.getInstance();

		// 设置起始时间
		startCal.set(1990, Calendar.JANUARY, 1);

		TimePickerView jobStartTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				// The chosen date is written as yyyy-MM-dd text, and that label is the only place
				// onClickSubmit reads it from.
				tvJobStartTime.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd")));
			}
		})
				.setType(new boolean[]{ true, true, true, false, false, false })
				.setCancelText("取消")
				.setCancelColor(getResources().getColor(R.color.black66))
				.setSubmitText("确认")
				.setSubmitColor(getResources().getColor(R.color.main_text_color))
				.setSubCalSize(16)
				.setTitleSize(18)
				.setLineSpacingMultiplier(2.0f)
				.isDialog(false)
				.setDate(selectedCal)
				.setRangDate(startCal, endCal)
				.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
				.build();

		jobStartTimePicker.show();
	}

	@OnClick({R.id.tv_hospital})
	void onClickHospital() {
		// The search screen sends the chosen Hospital back as an event, which onSelectHospital
		// receives.
		ARouter.getInstance().build("/app/search_hospital").navigation();
	}

	@OnClick(R.id.tv_tag_faq)
	void onClickTagFAQ() {
		String faqUrl = "https://online.company.example/h5/ratags";
		// Opens the H5 route with the tag FAQ page address as a string extra.
		ARouter.getInstance()
				.build("/h5/h5_activity")
				.withString("EXTRA_H5_URL", faqUrl)
				.navigation();
	}

	/**
	 * Nothing on step one is checked here; all validation happens in onClickSubmit on step two.
	 */
	void onClickNext1() {
		layStep1.setVisibility(View.GONE);
		layStep2.setVisibility(View.VISIBLE);

		currentStep = 2;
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
		// Both forwarders check their argument for null before passing it to ToastUtils.
		ToastUtils2.checkNotNull(message);
		ToastUtils.show(message);
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		ToastUtils2.checkNotNull(intent);
		ToastUtils.startActivity(intent);
	}

	@Override
	public void killMyself() {
		finish();
	}

	@Override
	public void onGetApproveRabbitTagPeizhen(List<ApproveRabbitTag> data) {
		// A null result leaves the list as it was. After the list is refilled in place, the
		// adapter is notified so the grid redraws.
		if (data != null) {
			peizhenTagList.clear();
			peizhenTagList.addAll(data);
			peizhenTagAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onGetApproveRabbitTagPeihu(List<ApproveRabbitTag> data) {
		if (data != null) {
			peihuTagList.clear();
			peihuTagList.addAll(data);
			peihuTagAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onGetEducationLevel(List<EducationLevel> data) {
		// No notify is needed here, because the picker reads this list each time it is opened.
		if (data != null) {
			educationLevelList.clear();
			educationLevelList.addAll(data);
		}
	}

	@Override
	public void onSubmitApprove(boolean ok, String msg) {
		// The server message is shown whether or not the submit succeeded.
		showMessage(msg);

		if (ok) {
			// On success the user info is refreshed in the background, then this screen finishes
			// only once the next route has arrived.
			InitIntentService.startActionGetUserInfo(this);

			ARouter.getInstance()
					.build("/app/user/under_view")
					.navigation(this, new NavCallback() {
						@Override
						public void onArrival(Postcard postcard) {
							finish();
						}
					});
		}
	}

	/**
	 * This runs when an event bus delivers a Hospital, which is posted after a choice on the
	 * search screen. A null Hospital is ignored.
	 */
	@Subscriber
	public void onSelectHospital(Hospital hospital) {
		if (hospital != null) {
			selectedHospital = hospital;
			tvHospital.setText(selectedHospital.getName());
		}
	}

	@Override
	public void onGetDepartment(List<Department> data) {
		if (data != null) {
			departmentList.clear();
			departmentList.addAll(data);
		}
	}

	@Override
	public void onGetJobTitle(List<JobTitle> data) {
		if (data != null) {
			jobTitleList.clear();
			jobTitleList.addAll(data);
		}
	}

	@Override
	public void onBackPressed() {
		// On step two, back returns to step one with every entry kept; only on step one does it
		// leave the screen.
		if (currentStep == 2) {
			layStep2.setVisibility(View.GONE);
			layStep1.setVisibility(View.VISIBLE);

			currentStep = 1;

		} else {
			super.onBackPressed();
		}
	}

}
