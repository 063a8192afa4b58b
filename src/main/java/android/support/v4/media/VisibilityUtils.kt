/*
 * Converts between Android View visibility flags and a 1-based state code (1 removed, 2 visible, 3
 * gone, 4 invisible), names that code and similar codes for logging, and applies a code back to a
 * view. checkStatei reads a view's current state, counting a fully transparent visible view as
 * invisible, and applyState writes a state back. The remaining functions are standalone helpers
 * for string building, ObjectBox equality queries and deletes, RxJava subscribe and finally hooks,
 * adapter rows and error logging. None of them share state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package android.support.v4.media

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import arrays.ArrayFactory
import com.huawei.hms.support.log.HMSLog
import com.mitano.employee.bean.GirdImageAddBean
import com.mitano.employee.bean.GirdImageBean
import io.objectbox.Property
import io.objectbox.query.QueryBuilder
import app.mine.CallbackDispatcher
import io.objectbox.Box
import io.reactivex.Flowable
import app.ui.region.ResultDispatcher

/**
 * Names the 1-based codes produced by converti and accepted by applyState; 0 and out-of-range
 * values give the text null.
 */
fun visibNamei(type: Int): String {
    return when (type) {
        1 -> "REMOVED"
        2 -> "VISIBLE"
        3 -> "GONE"
        4 -> "INVISIBLE"

        else -> "null"
    }
}

// Maps a View visibility to a 1-based state: 2 visible, 3 gone, 4 invisible
fun converti(visibility: Int): Int {
    // Only the three View constants are accepted; any other int, for example 5, throws with the
    // message "Unknown visibility 5".
    return when (visibility) {
        View.VISIBLE -> 2
        View.INVISIBLE -> 4
        View.GONE -> 3
        else -> throw IllegalArgumentException(
           MiscUtils.concatInt(
                "Unknown visibility ",
                visibility
            )
        )
    }
}

//核查状态i
fun checkStatei(view: View): Int {
    // A VISIBLE view at alpha 0 is reported as 4 because nothing shows; any other alpha, even
    // 0.01, falls through to the plain mapping.
    if (view.alpha == 0f && view.visibility == View.VISIBLE) {
        return 4
    }
    return converti(view.visibility)
}

/**
 * The steps are 1-based like the other name tables, so 0 or 7 give null.
 */
fun loadStateName(mStep: Int): String {
    return when (mStep) {
        1 -> "INITIALIZE"
        2 -> "RESOURCE_CACHE"
        3 -> "DATA_CACHE"
        4 -> "SOURCE"
        5 -> "ENCODE"
        6 -> "FINISHED"
        else -> "null"
    }
}

/**
 * Codes 1 to 8 are named, and every other value gives null.
 */
fun anchorTypeName(type: Int): String {
    return when (type) {
        1 -> "UNKNOWN"
        2 -> "HORIZONTAL_DIMENSION"
        3 -> "VERTICAL_DIMENSION"
        4 -> "LEFT"
        5 -> "RIGHT"
        6 -> "TOP"
        7 -> "BOTTOM"
        8 -> "BASELINE"
        else -> "null"
    }
}

// Applies a 1-based state: 1 removes the view from its parent, 2/3/4 make it visible/gone/invisible
fun applyState(state: Int, view: View) {
    // Code 0 is rejected with NullPointerException; codes above 4 or below 0 match no branch and
    // leave the view untouched.
    if (state == 0) {
        throw NullPointerException()
    }
    // Shifting by one makes the branches 0-based, so state 3 becomes 2 and takes the GONE branch.
    when (state - 1) {
        0 -> {
            // Removal goes through the parent, so a view that is already detached is left as it
            // is.
            val parent = view.parent as ViewGroup?
            if (parent != null) {
                // The log strings are built only when FragmentManager's verbose logging is on.
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v(
                        "FragmentManager",
                        "SpecialEffectsController: Removing view $view from container $parent"
                    )
                }
                parent.removeView(view)
            }
        }
        1 -> {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to VISIBLE")
            }
            // The values 0, 8 and 4 set in these branches are View.VISIBLE, View.GONE and
            // View.INVISIBLE.
            view.visibility = 0
        }
        2 -> {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to GONE")
            }
            view.visibility = 8
        }
        3 -> {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to INVISIBLE")
            }
            view.visibility = 4
        }
    }
}

fun createLegacyStateArray(): IntArray {
    return ArrayFactory.values(6)
}

fun addEndInclusive(range: IntRange, longValue: Int): Int {
    // This uses the range's last value, so 1..10 with 5 gives 15; an empty range such as 5..1
    // still gives 1 + 5 = 6.
    return range.endInclusive + longValue
}

fun setVisibilityAndText(
    helper: BaseViewHolder,
    viewId: Int,
    visibility: Int,
    viewId2: Int,
    text: String
) {
    helper.getView<View>(viewId).visibility = visibility
    // The second view is read as a TextView, so viewId2 must name a TextView or the cast fails.
    helper.getView<TextView>(viewId2).text = text
}

fun <T> createPipeline(lifecycleOwner: MutableLiveData<*>, source: Flowable<T>): Flowable<T> {
    val callbackDispatcher = CallbackDispatcher(lifecycleOwner, 15)
    val lifecycleFlowable = source.doOnSubscribe(callbackDispatcher)
    val resultDispatcher = ResultDispatcher(lifecycleOwner, 25)
    // callbackDispatcher runs when a subscriber attaches, and resultDispatcher runs once after
    // completion, error or cancellation, since doFinally covers all three; both receive the same
    // LiveData.
    return lifecycleFlowable.doFinally(resultDispatcher)
}

fun <T> queryEqualLong(builder: QueryBuilder<T>, property: Property<T>, value: Long): T? {
    builder.equal(property, value)
    // findFirst returns the first match, or null when nothing matches.
    return builder.build().findFirst()
}

fun invokeCharAt(charSequence: CharSequence, index: Int, op: (Char) -> Any?): Any? {
    return op(charSequence[index])
}

fun invokeUByteAt(collection: UByteArray, index: Int, op: (UByte) -> Any?): Any? {
    return op(collection[index])
}

fun invokeULongAt(collection: ULongArray, index: Int, op: (ULong) -> Any?): Any? {
    return op(collection[index])
}

fun   readTrimmedText(etGirdPhoneTime: EditText):String{
    // Every char up to and including space is trimmed, so tabs and newlines at both ends go too; "
    // 12\n" becomes "12".
    return etGirdPhoneTime.text.toString().trim { it <= ' ' }
}

fun concatLong(left: String, right: Long): String {
    return left + right
}

fun concatPair(left: String, right: String): String {
    return left + right
}

fun appendTwoToString(builder: StringBuilder, first: String, second: String): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

fun appendThreeToString(builder: StringBuilder, first: String, second: String, third: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

fun newBuilder(value: String): StringBuilder {
    return StringBuilder(value)
}

fun newBuilderPair(key: String, value: String): StringBuilder {
    return StringBuilder(key).append(value)
}

fun putNewListInMap(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    // Unlike MiscUtils.putNewList this accepts any MutableMap; the fresh list still replaces any
    // previous value under key.
    return ArrayList<Any?>().also { map.put(key, it) }
}

fun sequenceIterator(
    sequence: Sequence<*>,
    sequenceName: String,
    function: (Any?) -> Any?,
    name: String
): Iterator<*> {
    return sequence.iterator()
}

@Suppress("UNREACHABLE_CODE")
fun noImpl(): KotlinNothingValueException {
    // The inner noImpl never returns normally, so the return after it is never reached, which the
    // UNREACHABLE_CODE suppression covers.
    kotlinx.coroutines.flow.noImpl()
    return KotlinNothingValueException()
}

fun intRangeIterator(start: Int, endInclusive: Int): IntIterator {
    // Both ends are included, so 1 and 3 yield 1, 2, 3; a start above the end gives an iterator
    // with no elements.
    return (start..endInclusive).iterator()
}

fun <T> applyEqualLong(
    builder: QueryBuilder<T>,
    property: Property<T>,
    value: Long,
    eb: Box<T>
) {
    builder.equal(property, value)
    // Every entity whose property equals value is deleted; with no match the list is empty and
    // nothing is removed.
    eb.remove(builder.build().find())
}

fun  appendThree(stringBuilder:StringBuilder,str:String,lifecycleOwner:String,str2:String){
    stringBuilder.append(str)
    stringBuilder.append(lifecycleOwner)
    stringBuilder.append(str2)
}
fun  appendFour(stringBuilder:StringBuilder,str:String,lifecycleOwner:String,str2:String,text2:String){
    stringBuilder.append(str)
    stringBuilder.append(lifecycleOwner)
    stringBuilder.append(str2)
    stringBuilder.append(text2)

}


fun logError(e:Throwable,mException:StringBuilder,tag:String){
    // When e.message is null, the text null is appended after the caller's prefix.
    mException.append(e.message)
    Log.e(tag,mException.toString())
}

fun  appendEncrypted(stringBuilder:StringBuilder,pkg:String,str:String){
    stringBuilder.append(pkg)
    // pkg stays in the caller's builder after logging, and the whole builder is logged at error
    // level under the tag str.
    HMSLog.e(str, stringBuilder.toString())

}

fun addAddBean(mDatas: MutableList<in GirdImageAddBean>) {
    mDatas.add(GirdImageAddBean())
}

fun logException(e : Exception,mException:StringBuilder,tag: String){
    mException.append(e.message)
    // The builder keeps the appended message, so reusing it carries that text into later logs.
    HMSLog.e(tag, mException.toString())
}


fun showException(
    e: Exception,
    mException: StringBuilder,
    TAG: String,
    canceledOnTouchOutside: Boolean
) {
    mException.append(e.message)
    // The message is appended and the whole builder is logged with HMSLog at error level under
    // TAG.
    HMSLog.e(TAG, mException.toString())
}


fun addImageBean(path : String, mDatas: MutableList<in GirdImageBean>) {
    // This does the same as MiscUtils.addImageBean but can be called without the object qualifier.
    mDatas.add(GirdImageBean(path))
}
