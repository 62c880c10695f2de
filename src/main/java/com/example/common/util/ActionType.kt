package com.example.common.util

/** The user actions that ActionTracker reports. */
enum class ActionType {
    UNLOCK
}
