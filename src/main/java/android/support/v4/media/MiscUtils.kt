/*
 * Gathers single-purpose helpers for building strings, running a callback on one element of an
 * unsigned array, editing lists and maps, setting view state in adapter rows and running ObjectBox
 * queries. It also includes a FlowableTransformer that moves a Flowable's subscription onto the io
 * scheduler and delivers results on the Android main thread. The helpers share no state and work
 * only on their arguments, so they can be called in any order. The @JvmStatic marks let Java
 * callers reach them as static methods on MiscUtils. The file-level Suppress lets calls to
 * declarations that are otherwise hidden from this module compile, such as cancelConsumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package android.support.v4.media

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.loganservice.employee.R
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import arrays.ArrayFactory
import com.huawei.hms.support.log.HMSLog
import com.mitano.employee.bean.GirdImageBean
import com.umeng.commonsdk.debug.UMLogUtils
import io.objectbox.Property
import io.objectbox.query.QueryBuilder
import kotlin.jvm.internal.InlineMarker
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import io.objectbox.Box
import io.objectbox.ModelBuilder
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.xmlpull.v1.XmlPullParser
import org.reactivestreams.Publisher
import java.util.Objects
import app.util.AppHelper

/**
 * Being an object, there is one shared instance, so the same transformer can be passed to
 * compose() on any Flowable of Any.
 */
object MiscUtils : FlowableTransformer<Any, Any> {
    @JvmStatic
    fun appendWithChar(builder: StringBuilder, first: String, separator: Char, second: String) {
        builder.append(first).append(separator).append(second)
    }

    // offset is expected to be negative, counting back from the end of the list
    @JvmStatic
    fun removeFromEnd(list: MutableList<*>, offset: Int) {
        // With size 5 and offset -1 this removes index 4, the last element; an offset of 0 gives
        // index size and throws IndexOutOfBoundsException.
        list.removeAt(list.size + offset)
    }

    @JvmStatic
    fun invokeUIntAt(collection: UIntArray, index: Int, op: (UInt) -> Any?): Any? {
        // The element is read before op runs, so an index outside the array throws before the
        // callback is called; op's result is returned unchanged.
        return op(collection[index])
    }

    @JvmStatic
    fun invokeUShortAt(collection: UShortArray, index: Int, op: (UShort) -> Any?): Any? {
        return op(collection[index])
    }

    @JvmStatic
    fun addUInt(sum: UInt, increment: Int): UInt {
        // toUInt() keeps the bits, so a negative increment wraps: 10u plus -3 becomes 10u +
        // 4294967293u, which is 7u modulo 2^32.
        return sum + increment.toUInt()
    }

    @JvmStatic
    fun checkLength(
        collection: CharSequence,
        collectionName: String,
        function: (Any?) -> Any?,
        name: String
    ): Int {
        // The result is the character count, 0 for an empty sequence.
        return collection.length
    }

    @JvmStatic
    fun iteratorOf(
        collection: Iterable<*>,
        collectionName: String,
        function: (Any?) -> Any?,
        name: String
    ): Iterator<*> {
        return collection.iterator()
    }

    @JvmStatic
    fun buildString(key: String, value: Int, parameter: String): StringBuilder {
        // Returns the builder rather than a String so callers can keep appending; key "id=", value
        // 7 and parameter ";" give a builder holding id=7;.
        return StringBuilder(key).append(value).append(parameter)
    }

    @JvmStatic
    fun concatWithInt(left: String, right: Int, valueString: String): String {
        return left + right + valueString
    }

    @JvmStatic
    fun concatStrings(strings: String, newString: String, intString: String): StringBuilder {
        return StringBuilder(strings).append(newString).append(intString)
    }

    @JvmStatic
    fun concatFragment(left: String, fragment: Fragment, right: String): String {
        // The fragment enters the text through its toString(), so the output depends on how
        // Fragment renders itself.
        return left + fragment + right
    }

    @JvmStatic
    fun appendIntAndString(pos: StringBuilder, intValue: Int, stringValue: String): String {
        // Appends to the caller's builder before returning its whole content, so text already in
        // pos stays at the front.
        return pos.append(intValue).append(stringValue).toString()
    }

    @JvmStatic
    fun concatObject(left: String, right: Any?): String {
        // A null right side is written as the text null, so "a" and null give "anull".
        return left + right
    }

    @JvmStatic
    fun concatClass(left: String, right: Class<*>): String {
        return left + right
    }

    @JvmStatic
    fun concatThrowable(left: String, right: Throwable): String {
        return left + right
    }

    @JvmStatic
    fun concatInt(left: String, right: Int): String {
        return left + right
    }

    @JvmStatic
    fun addImageBean(path: String, mDatas: MutableList<in GirdImageBean>) {
        // The in-projection lets a list typed for any supertype of GirdImageBean receive the new
        // bean.
        mDatas.add(GirdImageBean(path))
    }

    @JvmStatic
    fun putNewList(mFieldToAdapters: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        // The new empty list replaces any value already under key, and the same instance is
        // returned so the caller fills the map's entry directly.
        return ArrayList<Any?>().also { mFieldToAdapters.put(key, it) }
    }

    @JvmStatic
    fun showTimeText(mStartTime: Long, mContext: Context, mTextView: TextView): Long {
        mTextView.text = AppHelper.formatRemainingTime(mStartTime, mContext)
        // The returned value is the current time in milliseconds, taken after the TextView has
        // been updated.
        return System.currentTimeMillis()
    }

    @JvmStatic
    fun appendUrl(url: String, builder: StringBuilder): String {
        builder.append(UMLogUtils.makeUrl(url))
        return builder.toString()
    }

    @JvmStatic
    fun <T> applyStringOrder(
        builder: QueryBuilder<T>,
        property: Property<T>,
        value: String,
        order: QueryBuilder.StringOrder,
        eb: Box<T>
    ) {
        builder.equal(property, value, order)
        // Builds the query with the equality condition, where order sets case sensitivity, and
        // removes every match from eb in one call; with no match the list is empty and nothing is
        // deleted.
        eb.remove(builder.build().find())
    }

    @JvmStatic
    fun createEntry(
        mStore: ModelBuilder,
        entryName: String,
        valueName: Int,
        value: Long
    ): ModelBuilder.EntityBuilder {
        // Starts an entity definition named entryName and sets its id and uid from valueName and
        // value before handing back the builder.
        return mStore.entity(entryName).also { it.id(valueName, value) }
    }

    @JvmStatic
    fun appendExceptionLabel(exception: RecyclerView, builder: StringBuilder): String {
        // exceptionLabel() is not public on RecyclerView; the file-level Suppress is what lets
        // this call compile.
        builder.append(exception.exceptionLabel())
        return builder.toString()
    }

    @JvmStatic
    fun appendParserPosition(
        it: XmlPullParser,
        builder: StringBuilder,
        rootView: String
    ): String {
        // positionDescription reports where the parser stands at the moment of the call, and
        // rootView is appended after it.
        builder.append(it.positionDescription)
        builder.append(rootView)
        return builder.toString()
    }

    @JvmStatic
    fun logInt(mTAG: String, companyId: Int, TAG: String) {
        // TAG is the log tag and mTAG is the message prefix, so logInt("id ", 5, "Tag") logs "id
        // 5" under Tag.
        HMSLog.i(TAG, mTAG + companyId)
    }

    @JvmStatic
    fun cancelChannelFinally(startDepth: Int, channel: ReceiveChannel<*>, cause: Throwable?, endDepth: Int) {
        InlineMarker.finallyStart(startDepth)
        // The channel is cancelled with cause as the reason, or with no cause when cause is null.
        channel.cancelConsumed(cause)
        InlineMarker.finallyEnd(endDepth)
    }

    @JvmStatic
    fun setVisibilityPair(
        helper: BaseViewHolder,
        viewId: Int,
        visibility: Int,
        viewId2: Int,
        visibility2: Int
    ) {
        helper.getView<View>(viewId).visibility = visibility
        helper.getView<View>(viewId2).visibility = visibility2
    }

    // A recycled timeline row first gets both lines and its dot's first drawable back, before
    // the first and last rows change them again.
    @JvmStatic
    fun resetTimeline(helper: BaseViewHolder) {
        val circle = helper.getView<View>(R.id.view_circle)
        // The first background is stored once in the view's own tag, keyed by the view id, and
        // later calls restore from it, so a background set by the first or last row is undone on
        // reuse.
        if (circle.getTag(R.id.view_circle) == null) {
            circle.setTag(R.id.view_circle, circle.background)
        }
        // When the first background was null, the tag is still null on the next call, so that call
        // stores whatever background the view has then.
        circle.background = circle.getTag(R.id.view_circle) as Drawable?
        helper.setVisible(R.id.view_line, true)
        helper.setVisible(R.id.view_line_bottom, true)
    }

    // Subscribes on the shared scheduler (request forwarding off for ScalarFlowable) and observes on AndroidSchedulers
    override fun apply(upstream: Flowable<Any>): Publisher<Any> {
        val scheduler = Schedulers.io()
        Objects.requireNonNull(scheduler, "scheduler is null")
        // subscribeOn moves the upstream subscription work to the io pool, and observeOn delivers
        // every emission on the main thread, so downstream code can touch views.
        return upstream.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun operationTypeName(type: Int): String {
        // The codes are 1-based; 0 and any other unlisted value give the text null rather than
        // throwing.
        return when (type) {
            1 -> "NONE"
            2 -> "ADDING"
            3 -> "REMOVING"

            else -> "null"
        }
    }

    @JvmStatic
    fun stepName(step: Int): String {
        // This uses the same 1-based scheme, and an unknown step, including 0, gives the text
        // null.
        return when (step) {
            1 -> "INITIALIZE"
            2 -> "SWITCH_TO_SOURCE_SERVICE"
            3 -> "DECODE_DATA"
            else -> "null"
        }
    }


    @JvmStatic
    fun createStateArray():IntArray{
        return ArrayFactory.values(3)
    }
}
