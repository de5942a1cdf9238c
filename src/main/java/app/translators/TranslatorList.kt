package app.translators

import translator.Translator

/**
 * 翻译器列表
 *
 * @property translators 翻译器列表
 */
class TranslatorList(@JvmField val translators: List<Translator>)
