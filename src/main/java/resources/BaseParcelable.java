/*
 * Abstract Parcelable base that adds no members of its own.
 */
package resources;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
}
