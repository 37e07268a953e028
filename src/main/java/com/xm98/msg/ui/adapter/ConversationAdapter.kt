/*
 * Renders chat Message items with one item provider per MessageType constant, using the constant's
 * ordinal as the view type. registerItemProvider maps each provider's content class name to that
 * ordinal, and getViewType uses this map to find a message's view type. Every item view is wrapped
 * in a shared parent layout. The provider layout's root tag decides whether that layout replaces
 * the parent's content view or is loaded inside it.
 */
package com.xm98.msg.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.removeFromParent
import com.xm98.msg.MessageType
import com.xm98.msg.R
import com.xm98.msg.ui.view.ConversationContentView
import io.rong.imlib.model.Message
import org.xmlpull.v1.XmlPullParser
import java.lang.reflect.ParameterizedType

class ConversationAdapter: MultipleItemRvAdapter<Message, ViewHolder>(null) {

    /**
     * Declared before init, so the map exists when finishInitialize registers providers and fills
     * it.
     */
    private val types = mutableMapOf<String, Int>()

    companion object {
        // 120000 ms is two minutes; only this class can change it.
        var timeoutMillis: Int = 120000
            private set
    }

    init {
        finishInitialize()
    }

    /**
     * Content classes with no mapping fall back to view type 0, which is the first MessageType.
     */
    override fun getViewType(msg: Message) = types[msg.content::class.java.simpleName] ?: 0

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val view = super.getItemView(R.layout.msg_conversation_parent, parent) as ViewGroup
        val xml = view.resources.getLayout(layoutResId)
        // Advances the parser to the first start tag, the layout root, so its name can be
        // compared.
        while (true) if (xml.next() == XmlPullParser.START_TAG) break
        val contentView = view.findViewById<View>(R.id.msg_conversation_content_view) as ConversationContentView
        // A root of ConversationContentView is inflated directly into the parent and given the
        // placeholder's id, so lookups by that id still work, and the placeholder is removed.
        if (ConversationContentView::class.java.name == xml.name) {
            super.getItemView(layoutResId, view).apply {
                id = contentView.id
                view.addView(this)
            }
            contentView.removeFromParent()
        } else {
            // 1 when the layout root is <merge>, otherwise 0
            contentView.setContentLayout(if ("merge" == xml.name) 1 else 0, layoutResId)
        }
        xml.close()
        return view
    }

    override fun registerItemProvider() {
        MessageType.values().forEach {
            // Each provider class needs a constructor taking one Int. Its superclass must name the
            // content class as its first type argument, so a provider of content class A maps "A"
            // to its ordinal.
            val constructor = it.messageClass.getDeclaredConstructor(Int::class.java)
            mProviderDelegate.registerProvider(constructor.newInstance(it.ordinal) as BaseItemProvider<*, *>)
            val superClass = it.messageClass.genericSuperclass as ParameterizedType
            val cls = superClass.actualTypeArguments[0] as Class<*>
            types[cls.simpleName] = it.ordinal
        }
    }

    fun update(msg: Message) {
        // Matches by equals and replaces only the last equal entry; a message not in the list is
        // ignored.
        val i = data.lastIndexOf(msg)
        if (i > -1) {
            setData(i, msg)
        }
    }
}
