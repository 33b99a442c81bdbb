// Stand-in for the image cropper's options (not served on Maven Central).
package g.g.a.a;

import android.os.Parcel;
import android.os.Parcelable;

import com.theartofdev.edmodo.cropper.CropImageView;

public class f_2 implements Parcelable {
    /** When the crop guidelines show. */
    public CropImageView.d e = CropImageView.d.ON_TOUCH;

    public f_2() {
    }

    protected f_2(Parcel in) {
        e = CropImageView.d.values()[in.readInt()];
    }

    /** Checks the options. */
    public void c() {
        if (e == null) {
            throw new IllegalArgumentException("Guidelines must be set");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(e.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<f_2> CREATOR = new Creator<f_2>() {
        @Override
        public f_2 createFromParcel(Parcel in) {
            return new f_2(in);
        }

        @Override
        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };
}
