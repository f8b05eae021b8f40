package com.tools.calculator.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import java.io.Serializable

/**
 * The constructor takes id, name, icon, color and type in that order; Room uses the empty one.
 */
@Entity(tableName = "category")
class Category @Ignore constructor(ct_id: Int, ct_name: String, ct_resource: Int, ct_color: Int, ct_type: Int) : Serializable {
    @PrimaryKey(autoGenerate = true) var id: Int = ct_id
    var name: String? = ct_name
    var icon: Int = ct_resource
    var color: Int = ct_color
    var type: Int = ct_type

    constructor() : this(0, "", 0, 0, 0)
}
