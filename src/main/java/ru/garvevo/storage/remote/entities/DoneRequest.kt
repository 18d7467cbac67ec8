/*
 * Holds four nullable strings, under capitalised serialized keys, for a request's creator id and
 * name, date and comment. Every setter is private, so other code can only read these values.
 */
package ru.garvevo.storage.remote.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DoneRequest : Serializable {
    @SerializedName("RequestCreatorId") var requestCreatorId: String? = null
        private set
    @SerializedName("RequestCreatorName") var requestCreatorName: String? = null
        private set
    @SerializedName("RequestDate") var requestDate: String? = null
        private set
    @SerializedName("RequestComment") var requestComment: String? = null
        private set
}
