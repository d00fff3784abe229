/*
 * Looks up Android resources by name through reflection and lets local files override them. A text
 * file in the app's files directory switches inflated layouts to config-driven text, and a PNG
 * with a matching name overrides a drawable. Text lookups try ConfigManager first and fall back to
 * the packaged string resource of the same name.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;

public final class ResourceHelper {

	// 获取指定的资源ID
	public static int getResourceId(Context context, String resourceType, String resourceName) {
		int resourceId = 0;
		try {
			// Builds the generated resource class name, e.g. type "layout" in package "a.b"
			// resolves "a.b.R$layout".
			Class cls = Class.forName(context.getPackageName() + ".R" + "$" + resourceType);
			Field field = cls.getField(resourceName);
			// The field is static, so the argument to get is ignored; any failure leaves the id at
			// 0.
			resourceId = Integer.parseInt(field.get(field.getName()).toString());
		} catch (Exception ex) {
			// 找不到资源时返回0
		}
		return resourceId;
	}

	// 加载布局文件
	public static View inflateLayout(Activity activity, String layoutName) {
		LayoutInflater inflater = activity.getLayoutInflater();
		int layoutId = getResourceId(activity, "layout", layoutName);
		View ret = inflater.inflate(layoutId, null);

		// Tagged views are rewritten only when the local text file exists; otherwise the layout
		// keeps its packaged text.
		if (new File(getLocalFilePath()).exists()) {
			applyLocalizedText((ViewGroup) ret);
		}

		return ret;
	}

	/**
	 * 本地自定义文字文件的路径。
	 */
	public static String getLocalFilePath() {
		String fileName = AppEnv.getInstance().getFileName();
		return AppEnv.getInstance().getContext().getFilesDir().getAbsolutePath() + "/" + fileName + ".txt";
	}

	public static String getLocalizedString(String name) {
		ConfigManager.getInstance();
		String value = ConfigManager.getRawValue(name);
		if (TextUtils.isEmpty(value)) {
			// This one name yields "" instead of falling back to a string resource.
			if (name.equals("pay_pc_charge_tips")) {
				value = "";
			} else {
				Context context = AppEnv.getInstance().getContext();
				value = context.getText(getResourceId(context, "string", name)).toString();
			}
		}
		return value;
	}

	// 如果有使用自定义字符串，则更改本地字符串
	private static void applyLocalizedText(ViewGroup parentView) {
		for (int i = 0, size = parentView.getChildCount(); i < size; i++) {
			View v = parentView.getChildAt(i);
			// A view's tag is taken as the string name to look up; tagged views are not recursed
			// into, and only untagged ViewGroups are searched deeper.
			if (v.getTag() != null) {// 如果控件有tag，则替换其文本
				// Exact class comparison means subclasses of these widgets are left unchanged even
				// when tagged.
				if (v.getClass() == EditText.class) {
					((EditText) v).setHint(getLocalizedText((String) v.getTag()));
				}

				if (v.getClass() == Button.class) {
					((TextView) v).setText(getLocalizedText((String) v.getTag()));
				} else if (v.getClass() == TextView.class) {
					((TextView) v).setText(getLocalizedText((String) v.getTag()));
				} else if (v.getClass() == Spinner.class) {
					((Spinner) v).setPrompt(getLocalizedText((String) v.getTag()));
				}
			} else if (v instanceof ViewGroup) {
				applyLocalizedText((ViewGroup) v);
			}
		}
	}

	public static Drawable getLocalizedDrawable(String name) {
		Context context = AppEnv.getInstance().getContext();

		// 本地图片存在时替换原图片
		String path = AppEnv.getInstance().getContext().getFilesDir().getAbsolutePath() + "/" + name + ".png";
		Drawable ret = null;

		// createFromPath can still return null for an unreadable file, and that case also falls
		// back to the packaged drawable.
		if (new File(path).exists()) {
			ret = Drawable.createFromPath(path);
		}

		if (ret == null) {
			return context.getResources().getDrawable(getResourceId(context, "drawable", name));
		} else {
			return ret;
		}
	}

	private static CharSequence getLocalizedText(String name) {
		ConfigManager.getInstance();
		String value = ConfigManager.getRawValue(name);
		if (TextUtils.isEmpty(value)) {
			Context context = AppEnv.getInstance().getContext();
			value = context.getText(getResourceId(context, "string", name)).toString();
		}
		return value;
	}
}
