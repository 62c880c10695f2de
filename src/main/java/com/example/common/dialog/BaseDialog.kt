package com.example.common.dialog

import androidx.appcompat.app.AppCompatDialogFragment

/** The dialogs that pages find by route and show through DialogHelper. */
abstract class BaseDialog : AppCompatDialogFragment()
