package ru.garvevo.ui.chats.chat_list

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.garvevo.R
import ru.garvevo.storage.remote.chats.entities.ChatListItem

/**
 * Адаптер для заполнения списка чатов
 * @param resource ID ресурса разметки для каждого элемента списка [mList]
 */
class ChatListAdapter(private val resource: Int)
    : RecyclerView.Adapter<ChatListAdapter.ViewHolder>() {
    /** Список чатов для отображения */
    private val mList = ArrayList<ChatListItem>()
    /** Интерфейс для передачи методов в [вью][ChatListContract.View] */
    private var mListner: IChatListListener? = null

    /** Интерфейс для передачи методов в [вью][ChatListContract.View] */
    interface IChatListListener {
        /**
         * Метод открытия конкретного чата в другом [активити][android.app.Activity]<br>
         * Вызов метода = нажатие на элемент списка
         * @param chatListItem экземпляр объекта чата
         */
        fun onOpenChat(chatListItem: ChatListItem)

        /**
         * Метод настройки конкретного чата
         * @param chatListItem экземпляр объекта чата
         */
        fun onTuneChat(chatListItem: ChatListItem)

        /**
         * Метод закрытия конкретного чата
         * @param chatListItem экземпляр объекта чата
         */
        fun onDeleteChat(chatListItem: ChatListItem)
    }

    /** ViewHolder для хранения ссылок на контролы в разметке элемента списка */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Ссылка на [LinearLayout] из разметки элемента списка,
         * при нажатии на который происходит переход в чат
         */
        val llChatListItem: LinearLayout = view.findViewById(R.id.llChatListItem)
        /** Ссылка на [TextView], в котором выводится номер и дата заявки */
        val tvChatName: TextView = view.findViewById(R.id.tvChatName)
    }

    /**
     * Установка списка чатов в адаптер и [перерисовка][notifyDataSetChanged]
     * @param list список чатов
     */
    fun setList(list: List<ChatListItem>?) {
        // Replaces the whole contents rather than appending; a null list throws on the next line
        // after the old items are already cleared.
        mList.clear()
        mList.addAll(list!!)
        // Redraws every row, since no per-item change is tracked when the list is swapped.
        notifyDataSetChanged()
    }

    /** Установка интерфейса [IChatListListener] */
    fun setListner(listner: IChatListListener?) {
        mListner = listner
    }

    /**
     * Стандартный метод, возвращающий размер списка чатов [mList]
     * @return размер списка чатов
     */
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Стандартный метод, создающий ViewHolder для нового элемента списка
     * @param parent ViewGroup, передаваемый вызывающей стороной
     * @param viewType тип элемента списка
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(resource, parent, false)
        return ViewHolder(view)
    }

    /**
     * Стандартный метод, заполняющий viewHolder данными элемента списка
     * @param holder viewHolder, полученный в [onCreateViewHolder]
     * @param position позиция вью в списке
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is captured per bind, so the click handler opens the chat that was at this
        // position when the row was last bound.
        val item = mList[position]
        holder.llChatListItem.setOnClickListener {
            // Throws if no listener has been set before the user taps a row.
            mListner!!.onOpenChat(item)
        }
        holder.tvChatName.text = item.name
        // Both branches are needed because holders are recycled: without the NORMAL reset a read
        // chat could keep bold text from an earlier unread one.
        if (item.unread) holder.tvChatName.setTypeface(null, Typeface.BOLD)
        else holder.tvChatName.setTypeface(null, Typeface.NORMAL)
        /* Следующая строка для реализации режима бегущей строки */
        holder.tvChatName.isSelected = true
    }

    /**
     * Возвращает позицию элемента в качестве его ID
     * @param position позиция вью в списке
     */
    override fun getItemId(position: Int) = position.toLong()
}
