/*
 * The target room's id, Serializable so it fits an Intent extra.
 */
package com.velvotro.mobile.features.poll.create

import java.io.Serializable

data class CreatePollArgs(val roomId: String) : Serializable
