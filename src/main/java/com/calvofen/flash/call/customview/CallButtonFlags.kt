package com.calvofen.flash.call.customview

// Local button states that MicToggleAction, SpeakerToggleAction and MuteToggleAction flip when
// they do not act on the call itself.
var isMicMuted = false
var isSpeakerOn = false
var isRingtoneOn = true
