// Stand-in for the image cropper's result (not served on Maven Central): the cropped image's uri or the error.
package g.g.a.a;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class d implements Parcelable {
    /** The cropped image. */
    public Uri c;
    /** Why cropping failed. */
    public Exception d;

    public d(Uri c, Exception d) {
        this.c = c;
        this.d = d;
    }

    protected d(Parcel in) {
        c = in.readParcelable(Uri.class.getClassLoader());
        d = (Exception) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(c, flags);
        dest.writeSerializable(d);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<d> CREATOR = new Creator<d>() {
        @Override
        public d createFromParcel(Parcel in) {
            return new d(in);
        }

        @Override
        public d[] newArray(int size) {
            return new d[size];
        }
    };
}
